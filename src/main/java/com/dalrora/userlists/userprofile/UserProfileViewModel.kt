/*
 * Runs the user profile screen's network and local-storage actions as coroutines on viewModelScope
 * using Dispatchers.Default, and reports each outcome on two single-delivery LiveEvent streams. A
 * network action first posts Loading to dataResponse and awaits one or two calls on
 * appCoroutinesUserApi. A success event goes to userProfileEvents only on HTTP 200, and for most
 * calls only with a non-null body; any other response posts DataError and a thrown exception posts
 * Failure. Local actions go through the user and note repositories instead. Every method returns
 * its launched Job, so a caller can join or cancel it.
 */
package com.dalrora.userlists.userprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.orhanobut.logger.Logger
import com.dalrora.userlists.common.UserListViewModel
import com.dalrora.userlists.common.UserUpdatedEvent
import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi
import com.dalrora.vrctracker.common.model.Note
import com.dalrora.vrctracker.common.model.User
import com.dalrora.vrctracker.common.model.WorldInstance
import com.dalrora.vrctracker.common.model.apiparams.Invite
import com.dalrora.vrctracker.common.model.apiparams.UserEdit
import com.dalrora.vrctracker.common.model.favorite.FavoritesParam
import com.dalrora.vrctracker.common.repository.note.ILocalNoteRepository
import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository
import com.dalrora.vrctracker.common.repository.user.ILocalUserRepository
import com.dalrora.vrctracker.common.util.limiter.ApiLimiter
import com.dalrora.vrctracker.common.viewModel.CustomError
import com.dalrora.vrctracker.common.viewModel.DataError
import com.dalrora.vrctracker.common.viewModel.DataResponseEvents
import com.dalrora.vrctracker.common.viewModel.Failure
import com.dalrora.vrctracker.common.viewModel.Loading

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

class UserProfileViewModel(
  val appCoroutinesUserApi: AppCoroutinesUserApi,
  apiLimiter: ApiLimiter,
  localPreferencesRepository: ILocalPreferencesRepository,
  val localUserRepository: ILocalUserRepository,
  private val localNoteRepository: ILocalNoteRepository
) : UserListViewModel(appCoroutinesUserApi, localUserRepository, apiLimiter, localPreferencesRepository) {

  override val subscriptions = io.reactivex.disposables.CompositeDisposable()

  /**
   * Overridden as a LiveEvent rather than a plain MutableLiveData, so a Loading or error state is
   * not handed again to an observer that subscribes later.
   */
  override val dataResponse: MutableLiveData<DataResponseEvents> = LiveEvent()

  val presenter = UserProfilePresenter()

  /**
   * Written only inside this class with postValue, because the coroutines run off the main thread;
   * the screen observes it through the read-only userProfileEvents.
   */
  private val mutableUserProfileEvents = LiveEvent<UserProfileEvents>()

  val userProfileEvents: LiveData<UserProfileEvents>
    get() = mutableUserProfileEvents

  /**
   * Removes the friendship for user.id; success emits UserUnfriended and returns no user data.
   */
  fun unfriendUser(user: User): Job {
    return viewModelScope.launch(Dispatchers.Default) {
      try {
        dataResponse.postValue(Loading())

        val response = appCoroutinesUserApi.unfriendUser(user.id).await()
        val body = response.body()

        // Both checks must pass, so a 200 with no body takes the DataError branch rather than
        // reporting success.
        if (response.code() == 200 && body != null) {
          mutableUserProfileEvents.postValue(UserUnfriended())
        } else {
          dataResponse.postValue(DataError(response.errorBody()))
        }

      } catch (e: Exception) {
        e.printStackTrace()
        dataResponse.postValue(Failure(e))
      }
    }
  }

  /**
   * Has no try/catch, unlike the network methods, and changes the passed User object in place
   * rather than a copy.
   */
  fun fetchLocalUserData(user: User): Job {
    return viewModelScope.launch(Dispatchers.Default) {

      // If the user is stored locally, the caller's object is marked and given the stored
      // trackingType, then announced through the inherited user-list event stream; an unknown user
      // leaves it untouched and posts nothing.
      localUserRepository.getUser(user.id)?.also {
        user.isMarked = true
        user.trackingType = it.trackingType
        getMutableUserListEvents().postValue(UserUpdatedEvent(user))
      }

      // Runs whether or not the user was found locally, and emits an event only when a note exists
      // for this id.
      localNoteRepository.getNote(user.id).also {
        if (it != null) {
          Logger.d("User note not null")
          mutableUserProfileEvents.postValue(NoteOnUserUpdatedEvent(it))
        }
      }
    }
  }

  fun updateNoteOnUser(note: Note): Job {
    // Sent from onPause, so the write must outlive viewModelScope, which is cancelled on destroy.
    return viewModelScope.launch(Dispatchers.Default + NonCancellable) {
      Logger.d("Note saved")
      localNoteRepository.insert(note)
    }
  }

  /**
   * Mirrors unfriendUser with the friend request call and the UserFriended event.
   */
  fun friendUser(user: User): Job {

    return viewModelScope.launch(Dispatchers.Default) {

      try {
        dataResponse.postValue(Loading())

        val response = appCoroutinesUserApi.friendUser(user.id).await()
        val body = response.body()

        if (response.code() == 200 && body != null) {
          mutableUserProfileEvents.postValue(UserFriended())
        } else {
          dataResponse.postValue(DataError(response.errorBody()))
        }

      } catch (e: Exception) {
        e.printStackTrace()
        dataResponse.postValue(Failure(e))
      }
    }
  }

  /**
   * tags is passed to the request unchanged, and no validation is done here.
   */
  fun favoriteUser(user: User, tags: String): Job {
    return viewModelScope.launch(Dispatchers.Default) {
      try {
        dataResponse.postValue(Loading())

        // The favorite is sent with the fixed type "friend", the user's id and the given tags.
        val response = appCoroutinesUserApi.favorite(
          FavoritesParam(
            "friend",
            user.id,
            tags
          )
        ).await()
        val code = response.code()

        // Only the status code is checked, so a 200 counts as success even without a body.
        if (code == 200) {
          mutableUserProfileEvents.postValue(FriendFavorited())
        } else {
          dataResponse.postValue(DataError(response.errorBody()))
        }
      } catch (e: Exception) {
        dataResponse.postValue(Failure(e))
      }
    }
  }

  /**
   * Deletes the favorite by user.id, and emits FriendUnfavorited on a 200 regardless of the body.
   */
  fun unfavoriteUser(user: User): Job {
    return viewModelScope.launch(Dispatchers.Default) {
      try {
        dataResponse.postValue(Loading())

        val response = appCoroutinesUserApi.deleteFavorite(user.id).await()
        val code = response.code()

        if (code == 200) {
          mutableUserProfileEvents.postValue(FriendUnfavorited())
        } else {
          dataResponse.postValue(DataError(response.errorBody()))
        }
      } catch (e: Exception) {
        dataResponse.postValue(Failure(e))
      }
    }
  }

  /**
   * Takes a bare id rather than a User, so it can be called without a loaded profile.
   */
  fun sendInviteRequest(userId: String): Job {

    return viewModelScope.launch(Dispatchers.Default) {
      try {
        dataResponse.postValue(Loading())

        val response = appCoroutinesUserApi.sendInviteRequest(userId).await()
        val body = response.body()

        if (response.code() == 200 && body != null) {
          mutableUserProfileEvents.postValue(InviteRequestSent())
        } else {
          dataResponse.postValue(DataError(response.errorBody()))
        }

      } catch (e: Exception) {
        e.printStackTrace()
        dataResponse.postValue(Failure(e))
      }
    }
  }

  fun sendInvite(worldInstance: WorldInstance, user: User): Job {

    return viewModelScope.launch(Dispatchers.Default) {

      try {
        // The invite carries the instance's originalLocationString, and it is built before Loading
        // is posted, inside the try.
        val invite = Invite(worldInstance.originalLocationString)

        dataResponse.postValue(Loading())

        val response = appCoroutinesUserApi.sendInvite(user.id, invite).await()
        val body = response.body()

        if (response.code() == 200 && body != null) {
          mutableUserProfileEvents.postValue(InviteSent())
        } else {
          dataResponse.postValue(DataError(response.errorBody()))
        }

      } catch (e: Exception) {
        e.printStackTrace()
        dataResponse.postValue(Failure(e))
      }
    }
  }


  fun changeUserBio(
    userId: String,
    newBio: String
  ): Job {
    return viewModelScope.launch(Dispatchers.Default) {
      try {
        dataResponse.postValue(Loading())

        // Only bio is set on the edit, and the same UserEdit pattern with statusDescription is
        // used by changeUserStatusDescription.
        val userEdit =
            UserEdit(
              bio = newBio
            )

        val response = appCoroutinesUserApi.changeUsersInfo(userId, userEdit).await()
        val body = response.body()

        if (response.code() == 200 && body != null) {
          // The returned user is processed before it is posted, so observers of UserChanged
          // receive the transformed data, not the raw response.
          body.processAndTransformUserData()
          mutableUserProfileEvents.postValue(UserChanged(body))
        } else {
          dataResponse.postValue(DataError(response.errorBody()))
        }

      } catch (e: Exception) {
        e.printStackTrace()
        dataResponse.postValue(Failure(e))
      }
    }
  }

  fun changeUserStatusDescription(
    userId: String,
    newStatusDescription: String
  ): Job {
    return viewModelScope.launch(Dispatchers.Default) {
      try {
        dataResponse.postValue(Loading())
        // Sends an edit with only statusDescription set, then handles the response exactly as
        // changeUserBio does.
        val userEdit =
            UserEdit(
              statusDescription = newStatusDescription
            )

        val response = appCoroutinesUserApi.changeUsersInfo(userId, userEdit).await()
        val body = response.body()

        if (response.code() == 200 && body != null) {
          body.processAndTransformUserData()
          mutableUserProfileEvents.postValue(UserChanged(body))
        } else {
          dataResponse.postValue(DataError(response.errorBody()))
        }

      } catch (e: Exception) {
        e.printStackTrace()
        dataResponse.postValue(Failure(e))
      }
    }
  }

  /**
   * Resolves who owns an avatar file in up to two requests, first the file and then its owner's
   * profile. With userId "a", a file owned by "a" ends with UsersOwnAvatar after one request; a
   * file owned by "b" calls getUserById("b") and ends with AvatarOwnerDetails.
   */
  fun getAvatarAuthor(userId: String, fileId: String): Job {
    return viewModelScope.launch(Dispatchers.Default) {
      Logger.d("Got file id - $fileId")
      // Loading is posted before the empty check, so an empty fileId gives observers Loading
      // followed by CustomError and makes no request.
      dataResponse.postValue(Loading())

      if (fileId.isEmpty()) {
        dataResponse.postValue(CustomError("Can't process this avatar"))
        return@launch
      }

      try {
        val fileResponse = appCoroutinesUserApi.getFileFromId(fileId).await()
        val file = fileResponse.body()

        if (fileResponse.code() == 200 && file != null) {

          // Matching the profile's own id ends the work here and skips the second request.
          if(userId == file.ownerId) {
            mutableUserProfileEvents.postValue(UsersOwnAvatar())
            return@launch
          }

          val userByIdResponse = appCoroutinesUserApi.getUserById(file.ownerId).await()
          val body = userByIdResponse.body()

          if (userByIdResponse.code() == 200 && body != null) {
            body.processAndTransformUserData()
            mutableUserProfileEvents.postValue(AvatarOwnerDetails(body))
          } else {
            // The error passed on comes from the owner lookup, not from the file lookup, which has
            // already succeeded.
            dataResponse.postValue(DataError(userByIdResponse.errorBody()))
          }

        } else {
          dataResponse.postValue(DataError(fileResponse.errorBody()))
        }

      } catch (e: Exception) {
        e.printStackTrace()
        dataResponse.postValue(Failure(e))
      }
    }
  }
}
