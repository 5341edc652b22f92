/*
 * Common AndroidViewModel parent giving subclasses access to the Application.
 */
package com.ralnetix.base.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

open class BaseViewModel(app: Application): AndroidViewModel(app) {
}
