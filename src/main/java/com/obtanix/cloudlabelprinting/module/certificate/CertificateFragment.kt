/*
 * Shows a set of print choices and opens the matching print screen for each. onViewReady hands the
 * fragment to its layout binding as page. The click methods take the View argument that layout
 * click handlers receive. Each print handler calls showInterstitialFragment with the same ad key
 * and a lambda that starts the chosen activity.
 */
package com.obtanix.cloudlabelprinting.module.certificate

import android.os.Bundle
import android.view.View
import com.welsalia.base.util.IntentStarter
import com.obtanix.cloudlabelprinting.databinding.FragmentCertificateBinding
import com.obtanix.cloudlabelprinting.module.bank.PrintIdBankCardActivity
import com.obtanix.cloudlabelprinting.module.base.MYBaseFragment
import com.obtanix.cloudlabelprinting.module.car.PrintIdCarCardActivity
import com.obtanix.cloudlabelprinting.module.id.PrintIdCardActivity
import com.obtanix.cloudlabelprinting.module.mine.MineFragment
import com.obtanix.cloudlabelprinting.module.yyzz.PrintIdYyzzActivity
import com.obtanix.cloudlabelprinting.util.showInterstitialFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class CertificateFragment : MYBaseFragment<FragmentCertificateBinding, CertificateViewModel>() {

    fun onPrintCarCardClick(view: View) {
        // The launch is passed as a lambda, so showInterstitialFragment decides when
        // PrintIdCarCardActivity starts; the other print handlers follow the same pattern.
        showInterstitialFragment("acc_print_inter_ad") {PrintIdCarCardActivity.start(this)}
    }
    fun onMineClick(view: View) {
        MineFragment.start(this)
    }

    companion object {
        fun start(any: Any) {
            // Takes an untyped caller and leaves it to IntentStarter to open this fragment.
            IntentStarter.create(any).startFragment(CertificateFragment::class.java)
        }
    }

    override val viewModel: CertificateViewModel by viewModel()


    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        // Giving the binding a lifecycle owner lets LiveData used in the layout update the views.
        binding.setLifecycleOwner(this)
        binding.page = this


    }


    fun onPrintIdCardClick(view: View) {
        showInterstitialFragment("acc_print_inter_ad") {PrintIdCardActivity.start(this)}

    }
    fun onPrintBankCardClick(view: View) {
        showInterstitialFragment("acc_print_inter_ad") {PrintIdBankCardActivity.start(this)}
    }
    fun onPrintYyzzClick(view: View) {
        showInterstitialFragment("acc_print_inter_ad") {PrintIdYyzzActivity.start(this)}
    }
}
