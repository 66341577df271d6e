package com.ralravel.android.database.providers

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.UriMatcher
import android.database.Cursor
import android.net.Uri
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.utils.WELogger

//Shares the secure data cursor with other apps through a content URI
class WEGContentProvider : ContentProvider() {

   private val TAG = WEGContentProvider.javaClass.name

   /**
    * Match code for the shared-data path; any other URI gives NO_MATCH (-1).
    */
   private val SHARED_DATA  = 1
   private val sURIMatcher = UriMatcher(UriMatcher.NO_MATCH)

   //Register the URIs handled by this provider in uriMatcher
   init {
      sURIMatcher.addURI(AUTHORITY,WEG_SECURE_SHARE_DATA,SHARED_DATA)
   }

   override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
      return 0
   }

   override fun getType(uri: Uri): String? {
      return null
   }

   override fun insert(uri: Uri, values: ContentValues?): Uri? {
      sURIMatcher.match(uri)
      return null
   }

   override fun onCreate(): Boolean {
      WELogger.infoLog(TAG, "onCreate() :: Content Authority --> $CONTENT_URI")
      return true
   }

   override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
      val code = sURIMatcher.match(uri)
      WELogger.infoLog(TAG, "query() :: Code that received from other app -> $code, URI -> $uri")

      // The grant runs before the match check, so it is made for every queried URI, including ones
      // that then throw below.
      context?.grantUriPermission("com.wesupport.android",uri,Intent.FLAG_GRANT_READ_URI_PERMISSION)

      if (code != SHARED_DATA) {
         throw IllegalArgumentException("Unknown URI: $uri")
      }
      // Without a context there is no ContentResolver for the notification URI, so null is
      // returned instead of a cursor.
      val context1 = context ?: return null

      // The !! throws NullPointerException if the application's database is still null when a
      // query arrives.
      val secureShareDataDB = RalraVelApplication.database!!

      val cursor = secureShareDataDB.wegSecureSharedDataDAO().secureSharedModel
      // Lets the caller's cursor observe change notifications sent on the same URI.
      cursor.setNotificationUri(context1.contentResolver, uri)

      WELogger.infoLog(TAG, "query() :: Cursor received $cursor")
      return cursor
   }

   override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
      return 0
   }

   companion object {
      const val AUTHORITY = "com.ralravel.android.database.providers"

      private const val WEG_SECURE_SHARE_DATA  = "WEGSecureData"
      /**
       * Built from the same two constants that init registers, so callers using it always hit
       * SHARED_DATA.
       */
      val CONTENT_URI: Uri = Uri.parse("content://$AUTHORITY/$WEG_SECURE_SHARE_DATA")
   }
}
