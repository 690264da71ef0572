/*
 * Handles the Mine page's taps: login and account setting first check whether the user is signed
 * in, and the feedback, contact and privacy entries open string-resource URLs. Update opens the
 * store or says the app is current. The version text is read once, when the view is ready.
 */
package com.welsalia.common.module.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.common.AhzyLib
import com.welsalia.common.R
import com.welsalia.common.service.UserService

/**
 * The Mine page: the account, the version and the menu, whose entries the layout binds to the
 * onClick* handlers. The subclass gives the version's text view and opens its VIP page.
 */
abstract class AhzyMineFragment<VB : ViewBinding, VM : AhzyMineViewModel> : BaseVMFragment<VB, VM>() {

    abstract fun versionTextView(): TextView

    abstract fun openVip()

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        // A null versionText leaves the view empty.
        versionTextView().text = viewModel.versionText
    }

    fun onClickLogin(v: View) {
        // A tap while signed in does nothing.
        if (!AhzyLib.isLoggedIn(requireContext())) login()
    }

    fun onClickVip(v: View) {
        openVip()
    }

    fun onClickFeedback(v: View) {
        openPage(R.string.mine_feedback_url)
    }

    fun onClickContact(v: View) {
        openPage(R.string.mine_contact_url)
    }

    fun onClickPrivacyList(v: View) {
        openPage(R.string.mine_privacy_url)
    }

    fun onClickAccountSetting(v: View) {
        // When signed out, the tap starts sign-in instead of opening the account page.
        if (AhzyLib.isLoggedIn(requireContext())) openPage(R.string.mine_account_url) else login()
    }

    /** A waiting update opens the app's store page; otherwise this version is the latest. */
    fun onClickUpdate(v: View) {
        // Compared with true, so a null value counts as no update.
        if (viewModel.oIsNeedUpdate.value == true) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().packageName)))
        } else {
            Toast.makeText(requireContext(), R.string.mine_latest_version, Toast.LENGTH_SHORT).show()
        }
    }

    private fun login() {
        UserService.login(requireContext()) {
            // A null user means sign-in gave no account; a successful sign-in shows no message
            // here.
            if (it == null) Toast.makeText(requireContext(), R.string.mine_not_logged_in, Toast.LENGTH_SHORT).show()
        }
    }

    private fun openPage(@StringRes url: Int) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(url))))
    }
}
