// Stand-in for Simple-Commons (com.simplemobiletools.commons), which no registry here serves.
package com.simplemobiletools.commons.activities

import androidx.appcompat.app.AppCompatActivity

/**
 * The activity base that file actions (listeners.FileActionCallback) are handed.
 */
abstract class BaseSimpleActivity : AppCompatActivity()
