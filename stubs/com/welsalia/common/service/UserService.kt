// Stand-in for the maker's account (sign-in) service, a server that isn't here.
package com.welsalia.common.service

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.User

/**
 * The account service. With no account server nobody can sign in: the app stays signed out unless
 * a test's own call to signIn reports a user.
 */
object UserService {

    /** The signed-in user; null while signed out. */
    val user = MutableLiveData<User?>(null)

    /** Takes the user through sign-in; no server answers here, so the answer is "not signed in". */
    fun login(context: Context, callback: (User?) -> Unit) {
        callback(null)
    }

    /** Asks the server for the user again (its VIP state after a payment or a re-check). */
    fun refresh(context: Context, callback: (User?) -> Unit) {
        callback(user.value)
    }

    /** What the server reports on a sign-in (null: signed out). Only tests call it here. */
    fun signIn(signedIn: User?) {
        user.value = signedIn
        AhzyLib.loggedIn = signedIn != null
        AhzyLib.vip = signedIn?.mStatus == true
    }
}
