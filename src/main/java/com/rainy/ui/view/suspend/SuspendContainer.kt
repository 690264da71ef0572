package com.rainy.ui.view.suspend

import android.content.Context
import android.widget.FrameLayout

/**
 * The view that a floating window adds to the window manager; it holds the window's layout.
 */
class SuspendContainer(context: Context) : FrameLayout(context)
