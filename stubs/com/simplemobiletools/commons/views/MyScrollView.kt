// Stand-in for Simple-Commons (com.simplemobiletools.commons), which no registry here serves.
package com.simplemobiletools.commons.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class MyScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs)
