package com.obtanix.cloudlabelprinting.data.bean

import androidx.databinding.ObservableBoolean

/**
 * One choice of the list dialog: its title, and whether it is the one selected.
 */
class DialogBean(val title: String, val selectStatus: ObservableBoolean? = ObservableBoolean(false))
