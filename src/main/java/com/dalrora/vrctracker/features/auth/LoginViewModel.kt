/*
 * Runs sign-in on a coroutine, either with a basic-auth token or with a manually entered cookie,
 * and reports progress and outcome through dataResponse. Both entry points start a profile request
 * and hand its Deferred to processSignInDeferred. That method awaits the response, handles
 * two-factor verification by calling itself again after a successful check, and ends in
 * authManager.processSignedIn or a logout. Every event is posted rather than set, because the work
 * runs on Dispatchers.Default, not the main thread.
 */
package com.dalrora.vrctracker.features.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.orhanobut.logger.Logger
import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi
import com.dalrora.vrctracker.common.model.User
import com.dalrora.vrctracker.common.model.apiparams.TwoFactorCode
import com.dalrora.vrctracker.common.repository.profile.ILocalProfileRepository
import com.dalrora.vrctracker.common.util.AuthManager
import com.dalrora.vrctracker.common.viewModel.BaseViewModel
import com.dalrora.vrctracker.common.viewModel.CustomError
import com.dalrora.vrctracker.common.viewModel.DataError
import com.dalrora.vrctracker.common.viewModel.DataResponseEvents
import com.dalrora.vrctracker.common.viewModel.Failure
import com.dalrora.vrctracker.common.viewModel.Loading
import com.dalrora.vrctracker.common.viewModel.Success
import com.dalrora.vrctracker.features.auth.validator.AuthFormValidator

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.Response

class LoginViewModel(private val localProfileRepository: ILocalProfileRepository,
                     private val authManager: AuthManager,
                     private val appCoroutinesUserApi: AppCoroutinesUserApi)
    : BaseViewModel() {

    override val subscriptions = CompositeDisposable()
    /**
     * Typed as MutableLiveData but backed by LiveEvent, so observers receive these as one-shot
     * events.
     */
    override val dataResponse: MutableLiveData<DataResponseEvents> = LiveEvent()

    val presenter = LoginPresenter(AuthFormValidator(), localProfileRepository)

    fun logUserWithUsername(authToken: String, shouldStaySignedIn: Boolean, twoFactorCode: String) =
            viewModelScope.launch(Dispatchers.Default) {

                // The stay-signed-in mark is written before the request, so it stays stored even
                // if sign-in then fails.
                if (shouldStaySignedIn) {
                    localProfileRepository.markUserShouldStaySignedIn(authToken)
                }

                val deferredResponse = appCoroutinesUserApi.getMyProfileBasicAuth(authToken)
                processSignInDeferred(deferredResponse, twoFactorCode = twoFactorCode)

            }
    fun logUserInCookie(cookieString: String) =
            viewModelScope.launch(Dispatchers.Default) {
                // The cookie is installed before the profile request so that the request carries
                // it. isCookieLogin then skips saveAuthCookie.
                authManager.setCookieManually(cookieString)
                val deferredResponse = appCoroutinesUserApi.getMyProfile()
                processSignInDeferred(deferredResponse, isCookieLogin = true)
            }

    suspend fun processSignInDeferred(deferredResponse: Deferred<Response<User>>,
                                      isCookieLogin: Boolean = false,
                                      twoFactorCode: String = "",
                                      twoFactorVerified: Boolean = false) {

        Logger.d("Sending sign in call")

        // Loading is posted on every call, including the recursive call after two-factor, so
        // observers may see it twice.
        dataResponse.postValue(Loading())
        val response: Response<User>
        try {
            response = deferredResponse.await()
        } catch (e: Exception) {
            authManager.logOut()
            dataResponse.postValue(Failure(e))
            e.printStackTrace()
            return
        }

        val user = response.body()
        if (response.isSuccessful && user != null) {
            // Short-circuit order matters here. saveAuthCookie runs only on the first pass of a
            // basic-auth login, and if it returns false, control drops to the final logout and
            // DataError.
            if (twoFactorVerified || isCookieLogin || authManager.saveAuthCookie(response = response)) {

                // Example: requiresTwoFactorAuth contains emailOtp and a code was entered on the
                // first pass. The email endpoint is used, and on success the profile is fetched
                // again with twoFactorVerified true, which skips both two-factor branches and the
                // cookie save.
                if (user.requiresTwoFactorAuth.isNotEmpty() && twoFactorCode.isNotEmpty() && !twoFactorVerified) {
                    Logger.d("Doing two-factor")
                    // Both branches below assign this before await, so the lateinit is always
                    // initialised.
                    lateinit var deferredVerification: Deferred<Response<Any>>
                    if (user.requiresTwoFactorAuth.contains("emailOtp")) {
                        deferredVerification = appCoroutinesUserApi.verifyTwoFactorEmail(
                                TwoFactorCode(twoFactorCode))
                    } else {
                        deferredVerification = appCoroutinesUserApi.verifyTwoFactor(
                                TwoFactorCode(twoFactorCode))
                    }
                    val responseVerification: Response<Any>
                    try {
                        responseVerification = deferredVerification.await()
                    } catch (e: Exception) {
                        authManager.logOut()
                        dataResponse.postValue(Failure(e))
                        e.printStackTrace()
                        return
                    }

                    if (responseVerification.isSuccessful) {
                        Logger.d("Two-factor was successful")
                        val deferredResponse = appCoroutinesUserApi.getMyProfile()
                        // twoFactorCode falls back to its empty default and twoFactorVerified is
                        // true, so the recursion goes at most one level deep.
                        processSignInDeferred(deferredResponse,
                                isCookieLogin,
                                twoFactorVerified = true)
                        Logger.d("Successful verification")
                        return
                    }
                    authManager.logOut()
                    dataResponse.postValue(CustomError("Two-factor code unsuccessful"))
                    return
                } else if (user.requiresTwoFactorAuth.isNotEmpty() && !twoFactorVerified && user.id.isEmpty() && twoFactorCode.isEmpty()) {
                    authManager.logOut()
                    if (user.requiresTwoFactorAuth.contains("emailOtp")) {
                        dataResponse.postValue(CustomError("Two-factor code required. Check your email."))
                    } else {
                        dataResponse.postValue(CustomError("Two-factor code required"))
                    }
                    return
                }

                authManager.processSignedIn(user)
                dataResponse.postValue(Success())
                return
            }
        }
        // Reached for an unsuccessful response, a null body, or a failed saveAuthCookie. In the
        // null-body case, errorBody may itself be null.
        authManager.logOut()
        dataResponse.postValue(DataError(response.errorBody()))
    }
}
