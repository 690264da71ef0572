/*
 * Empty view model for the certificate fragment that passes the Application to MYBaseViewModel.
 */
package com.obtanix.cloudlabelprinting.module.certificate

import android.app.Application
import com.obtanix.cloudlabelprinting.module.base.MYBaseViewModel

class CertificateViewModel(application: Application) : MYBaseViewModel(application)
