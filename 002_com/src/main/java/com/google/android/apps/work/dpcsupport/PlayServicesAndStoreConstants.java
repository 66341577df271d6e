/*
 * A holder class that cannot be instantiated because of its private constructor, and that declares
 * no members.
 */
package com.google.android.apps.work.dpcsupport;

public class PlayServicesAndStoreConstants {

  private PlayServicesAndStoreConstants() {
    // Empty.
  }

}
