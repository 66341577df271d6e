package com.ralravel.android.fragments

import android.view.View

import androidx.fragment.app.Fragment

/**
 * This fragment contains the base fragment methods.
 * Views looked up by id are cached until the fragment's view is destroyed.
 */

open class BaseFragment : Fragment() {


  /**
   * Ids map to looked-up views and stay cached until the fragment's view is destroyed.
   */
  private var viewCache: HashMap<Int, View?>? = null

    open fun `_$_clearFindViewByIdCache`() {
        viewCache?.clear()
    }

    open fun `_$_findCachedViewById`(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A cached null counts as a miss, so ids missing from the layout are searched again on
        // every call.
        var cachedView = viewCache!![id]
        if (cachedView == null) {
            // Before the view exists or after it is destroyed, returns null without caching
            // anything.
            val root = view ?: return null
            cachedView = root.findViewById(id)
            viewCache!![id] = cachedView
        }
        return cachedView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing drops views of the destroyed layout, so a recreated view is looked up fresh.
        `_$_clearFindViewByIdCache`()
    }
}
