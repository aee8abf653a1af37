/*
 * Retrofit request definitions for the VR platform's REST API. They cover the signed-in profile,
 * two-factor checks, users, friends, favorites, avatars, worlds, instances, invites, moderation
 * lists and messages. Every method except getMyProfileBasicAuthSync returns a Deferred holding a
 * Response, so callers await it and check the status before reading the body. That return type
 * needs a coroutine call adapter on the Retrofit instance. Paged lists fix page size with n in the
 * path and take the offset as a query.
 */
package com.dalrora.vrctracker.common.api

import com.dalrora.vrctracker.common.model.Avatar
import com.dalrora.vrctracker.common.model.BlockedUser
import com.dalrora.vrctracker.common.model.InstanceInfo
import com.dalrora.vrctracker.common.model.User
import com.dalrora.vrctracker.common.model.UserInvite
import com.dalrora.vrctracker.common.model.VrcFile
import com.dalrora.vrctracker.common.model.World
import com.dalrora.vrctracker.common.model.apiparams.Invite
import com.dalrora.vrctracker.common.model.apiparams.Notification
import com.dalrora.vrctracker.common.model.apiparams.TwoFactorCode
import com.dalrora.vrctracker.common.model.apiparams.UserEdit
import com.dalrora.vrctracker.common.model.favorite.FavoritesParam

import kotlinx.coroutines.Deferred

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AppCoroutinesUserApi {

    /**
     * The static AppInitialRequest header is also set on both basic-auth profile requests below.
     */
    @GET("1/auth/user")
    @Headers("AppInitialRequest: true")
    fun getMyProfile(): Deferred<Response<User>>


    @PUT("1/users/{ID}")
    fun changeUsersInfo(@Path("ID") id: String, @Body user: UserEdit): Deferred<Response<User?>>

    @POST(" 1/auth/twofactorauth/totp/verify")
    fun verifyTwoFactor(@Body twoFactorCode: TwoFactorCode): Deferred<Response<Any>>

    @POST(" 1/auth/twofactorauth/emailotp/verify")
    fun verifyTwoFactorEmail(@Body twoFactorCode: TwoFactorCode): Deferred<Response<Any>>


    @GET("1/users/{ID}")
    fun getUserById(@Path("ID") otherUserId: String): Deferred<Response<User?>>

    /**
     * Retrofit appends the tags query after the fixed one, so "g" becomes
     * 1/avatars/favorites?n=100&tags=g. Setting no-cache asks caches to revalidate, so favorite
     * changes show up.
     */
    @GET("1/avatars/favorites?n=100")
    @Headers("Cache-control: no-cache")
    fun getFavoriteAvatarsDirectly(@Query("tags") favGroupName: String): Deferred<Response<List<Avatar>>>

    @GET("1/users/favorites?n=100")
    @Headers("Cache-control: no-cache")
    fun getFavoriteUsersFromGroup(@Query("tags") favGroupNameInternal: String): Deferred<Response<List<User>>>

    @GET("1/worlds/favorites?n=100")
    @Headers("Cache-control: no-cache")
    fun getFavoriteWorldsDirectly(@Query("tags") favGroupName: String): Deferred<Response<List<World>>>

    @GET("1/file/{FILEID}")
    fun getFileFromId(@Path("FILEID") fileId: String, ): Deferred<Response<VrcFile>>

    @POST("1/favorites")
    fun favorite(@Body favoritesParam: FavoritesParam): Deferred<Response<Any>>

    /**
     * The path takes the favorite record's ID, not the ID of the avatar, user or world it points
     * to.
     */
    @DELETE("1/favorites/{ID}")
    fun deleteFavorite(@Path("ID") favoriteId: String): Deferred<Response<Any>>


    /**
     * With n=100 fixed, a caller pages by stepping offset in 100s: 0, 100, 200.
     */
    @GET("1/auth/user/friends?offline=true&n=100")
    fun getOfflineFriendsPaginated(@Query("offset") offset: Int): Deferred<Response<List<User>>>

    @GET("1/auth/user/friends?offline=false&n=100")
    fun getOnlineFriendsPaginated(@Query("offset") offset: Int): Deferred<Response<List<User>>>

    /**
     * Both path values are joined by a literal colon, so worldID "a" and instanceID "b" request
     * 1/instances/a:b.
     */
    @GET("1/instances/{ID}:{INSTANCEID}")
    fun getWorldInstance(@Path("ID") worldID: String, @Path("INSTANCEID") instanceID: String): Deferred<Response<InstanceInfo>>



    // Invites
    @POST("1/invite/myself/to/{instanceId}")
    fun selfInvite(@Path("instanceId") instanceId: String): Deferred<Response<Any>>

    @POST("1/requestInvite/{ID}")
    fun sendInviteRequest(@Path("ID") otherUserId: String): Deferred<Response<Any>>

    @POST("1/invite/{ID}")
    fun sendInvite(@Path("ID") otherUserId: String, @Body invite: Invite): Deferred<Response<Any>>




    @PUT("1/avatars/{ID}")
    fun updateAvatar(@Path("ID") avatarId: String, @Body avatar: Avatar): Deferred<Response<Avatar>>

    @PUT("1/avatars/{ID}/select")
    fun changeAvatar(@Path("ID") avatarId: String): Deferred<Response<Any>>



    @GET("1/auth/user/playermoderations")
    fun getBlocked(): Deferred<Response<List<BlockedUser>>>

    @GET("1/auth/user/playermoderated")
    fun getBlockedBy(): Deferred<Response<List<BlockedUser>>>




    /**
     * Pages hold 20 avatars here, so offset advances by 20 per page.
     */
    @GET("1/avatars?user=me&releaseStatus=all&order=descending&n=20")
    @Headers("Cache-control: no-cache")
    fun getMyAvatars(@Query("offset") offset: Int): Deferred<Response<List<Avatar>>>

    @DELETE("1/avatars/{ID}")
    fun deleteAvatar(@Path("ID") avatarId: String): Deferred<Response<Any>>


    @GET("1/avatars?releaseStatus=public&n=20")
    fun getPublicDefaultAvatars(@Query("offset") offset: Int): Deferred<Response<List<Avatar>>>

    @GET("1/avatars?releaseStatus=public&n=20&order=descending&&sort=created")
    fun getPublicCreatedAvatars(@Query("offset") offset: Int): Deferred<Response<List<Avatar>>>

    @GET("1/avatars?releaseStatus=public&n=20&order=descending&&sort=updated")
    fun getPublicUpdatedAvatars(@Query("offset") offset: Int): Deferred<Response<List<Avatar>>>

    /**
     * Same query as getPublicUpdatedAvatars, narrowed by the extra userId query.
     */
    @GET("1/avatars?releaseStatus=public&n=20&order=descending&&sort=updated")
    fun getPublicUserUpdatedAvatars(@Query("offset") offset: Int, @Query("userId") userId: String): Deferred<Response<List<Avatar>>>


    @GET("1/worlds?releaseStatus=public&n=100&order=descending&&sort=updated")
    fun getPublicUserWorlds(@Query("userId") userId: String): Deferred<Response<List<World>>>

    // search users and worlds
    @GET("1/users?n=100")
    fun searchUsers(@Query("search") name: String): Deferred<Response<List<User>>>

    @GET("1/auth/user/notifications?n=100")
    fun getInvites(): Deferred<Response<List<UserInvite>>>

    @GET("1/worlds?n=100")
    fun searchWorlds(@Query("search") name: String): Deferred<Response<List<World>>>

    @GET("1/worlds/{ID}")
    fun getWorldInfoDeferred(@Path("ID") worldId: String): Deferred<Response<World>>

    @GET("1/worlds/recent?n=100")
    fun getRecentWorlds(): Deferred<Response<List<World>>>

    /**
     * Credentials are passed per call in the Authorization header. This lets the profile be
     * fetched before any session exists.
     */
    @Headers("AppInitialRequest: true")
    @GET("1/auth/user")
    fun getMyProfileBasicAuth(@Header("Authorization") authorization: String): Deferred<Response<User>>

    /**
     * Returns a plain Call, which is run with execute() or enqueue() rather than awaited. It also
     * sends its own User-Agent header.
     */
    @Headers("AppInitialRequest: true", "User-Agent: vrct")
    @GET("1/auth/user")
    fun getMyProfileBasicAuthSync(@Header("Authorization") authorization: String): Call<User>

    // Friend list add/remove
    @POST("1/user/{ID}/friendRequest")
    fun friendUser(@Path("ID") id: String): Deferred<Response<Any>>

    /**
     * The Notification body carries the message sent to the user with this ID.
     */
    @POST("1/user/{ID}/notification")
    fun sendMessage(@Path("ID") id: String, @Body notification: Notification): Deferred<Response<Any>>

    /**
     * The body type is nullable Any, so callers should not rely on a response body.
     */
    @DELETE("1/auth/user/friends/{ID}")
    fun unfriendUser(@Path("ID") id: String): Deferred<Response<Any?>>

}
