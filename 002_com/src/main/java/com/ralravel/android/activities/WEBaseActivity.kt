package com.ralravel.android.activities

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/**
 * Base of every agent screen: sets the subclass's layout and, when it names one, its toolbar as
 * the action bar, and offers the toast and keypad helpers the screens share.
 */
abstract class WEBaseActivity : AppCompatActivity() {

    /**
     * Zero means no content view is set here.
     */
    protected abstract fun getLayoutResource(): Int

    /**
     * Zero means no toolbar. Otherwise the ID must be in the layout set first, since it is looked
     * up right after.
     */
    protected abstract fun getToolbarResource(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout goes first so the toolbar lookup below can find its view.
        if (getLayoutResource() != 0) setContentView(getLayoutResource())
        if (getToolbarResource() != 0) setSupportActionBar(findViewById<Toolbar>(getToolbarResource()))
    }

    /**
     * Flags of 0 hide the keypad however it was shown.
     */
    open fun hideKeyPad(editext: EditText) {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(editext.windowToken, 0)
    }

    open fun showShortToast(message: String?) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    open fun showLongToast(message: String?) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()

    open fun shortToast(stringId: Int) = showShortToast(getString(stringId))

    open fun longToast(stringId: Int) = showLongToast(getString(stringId))
}
