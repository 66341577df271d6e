/*
 * Builds a map from account type to authenticator package. It asks PackageManager for services
 * that answer AccountManager.ACTION_AUTHENTICATOR_INTENT. For each one it loads the authenticator
 * XML metadata and reads the accountType attribute of the first account-authenticator tag, using
 * that app's own resources. Services without metadata are skipped silently. Parse failures and
 * missing packages are logged and skipped.
 */
package com.google.android.apps.work.dpcsupport;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;

import androidx.annotation.WorkerThread;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/* package */class AuthenticatorTypesLoader {

  /**
   * Reads the single requested attribute through a TypedArray. A string that points to a resource
   * is looked up in res, and a literal string is used as is. Any other value type, or a missing
   * attribute, gives null. recycle() sits in finally so the array is released even if the lookup
   * throws.
   */
  private static String getAttributeAccountType(Resources res, AttributeSet set, int attrAccountType) {
    TypedArray sa = res.obtainAttributes(set, new int[] { attrAccountType });
    CharSequence accountType = null;
    try {
      TypedValue tv = sa.peekValue(0/* AccountAuthenticatorDescription_accountType */);
      if (tv != null && tv.type == TypedValue.TYPE_STRING) {
        accountType = (tv.resourceId != 0) ? res.getString(tv.resourceId) : tv.string;
      }
    } finally {
      sa.recycle();
    }

    return (accountType != null) ? accountType.toString() : null;
  }

  /**
   * Only start tags are examined. The method returns at the first account-authenticator tag and
   * gives null if the document ends without one. The authenticator package's own Resources are
   * fetched because its attribute values may be ids from that package.
   */
  private static String findAccountTypeInXml(PackageManager packageManager,
      XmlResourceParser parser, String packageName)
      throws PackageManager.NameNotFoundException, IOException, XmlPullParserException {
    while (parser.next() != XmlPullParser.END_DOCUMENT) {
      if (parser.getEventType() != XmlPullParser.START_TAG) {
        // Skip other token
        continue;
      }

      if (parser.getName().equals("account-authenticator")) {
        Resources res = packageManager.getResourcesForApplication(packageName);
        return getAttributeAccountType(res, Xml.asAttributeSet(parser), android.R.attr.accountType);
      }
    }
    return null;
  }

  /**
   * Uses {@link PackageManager} to obtain a mapping of account types for
   * account authenticator services.
   * 
   * @return mapping from the account type of each authenticator service to the package of the Service.
   */
  @WorkerThread
  public Map<String, String> getAuthenticatorTypes(Context context) {
    PackageManager packageManager = context.getPackageManager();
    List<ResolveInfo> authenticators = packageManager.queryIntentServices(
        new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT), PackageManager.GET_META_DATA);
    // A failed query yields an empty map, so callers apply no policy at all.
    if (authenticators == null) {
      Log.e("dpcsupport", "Unable to query authenticator types");
      return Collections.emptyMap();
    }

    Map<String, String> authenticatorTypes = new HashMap<String, String>();
    for (ResolveInfo resolveInfo : authenticators) {
      XmlResourceParser parser = resolveInfo.serviceInfo.loadXmlMetaData(packageManager,
          AccountManager.AUTHENTICATOR_META_DATA_NAME);
      if (parser != null) {
        try {
          String authenticatorPackageName = resolveInfo.serviceInfo.packageName;
          String accountType = findAccountTypeInXml(packageManager, parser, authenticatorPackageName);
          // If two services declare the same account type, the package put last wins.
          authenticatorTypes.put(accountType, authenticatorPackageName);
        } catch (IOException | XmlPullParserException e) {
          Log.e("dpcsupport", "Unable to parse authenticator type", e);
        } catch (PackageManager.NameNotFoundException e) {
          Log.e("dpcsupport", "Application does not exist", e);
        }
      }
    }
    return authenticatorTypes;
  }

}
