/*
 * Immutable options, set up through the nested Builder. The Builder starts from defaults, and each
 * of its setters returns the builder so calls can be chained. build() copies the builder's current
 * values, so one builder can produce several independent option objects, and later setter calls do
 * not alter options already built.
 */
package com.google.android.apps.work.dpcsupport;

public class WorkingEnvironmentOptions {
  public static final int NO_PREFERRED_VERSION = 0;

  public final int preferredPlayStoreVersion;
  public final boolean checkPlayServices;
  public final int preferredPlayServicesVersion;
  public final boolean enableWorkAccountAuthenticator;
  public final boolean useAuthenticatedPackageUpdate;

  /**
   * Private, so instances come only from Builder.build().
   */
  private WorkingEnvironmentOptions(int preferredPlayStoreVersion, boolean checkPlayServices,
      int preferredPlayServicesVersion, boolean enableWorkAccountAuthenticator,
      boolean useAuthenticatedPackageUpdate) {
    this.preferredPlayStoreVersion = preferredPlayStoreVersion;
    this.checkPlayServices = checkPlayServices;
    this.preferredPlayServicesVersion = preferredPlayServicesVersion;
    this.enableWorkAccountAuthenticator = enableWorkAccountAuthenticator;
    this.useAuthenticatedPackageUpdate = useAuthenticatedPackageUpdate;
  }

  public static class Builder {
    private int preferredPlayStoreVersion;
    private int preferredPlayServicesVersion;
    private boolean checkPlayServices;
    private boolean enableWorkAccountAuthenticator;
    private boolean useAuthenticatedPackageUpdate;

    /**
     * Both version numbers start from the values set here, and Play Services checking and the work
     * account authenticator start enabled. useAuthenticatedPackageUpdate is not assigned, so it
     * keeps Java's default of false.
     */
    public Builder() {
      preferredPlayStoreVersion = 81531400;
      preferredPlayServicesVersion = 12800000;
      checkPlayServices = true;
      enableWorkAccountAuthenticator = true;
    }

    /**
     * The arguments follow the constructor order, which lists the Play Services check before the
     * Play Services version and differs from the field order.
     */
    public WorkingEnvironmentOptions build() {
      return new WorkingEnvironmentOptions(preferredPlayStoreVersion, checkPlayServices, preferredPlayServicesVersion,
          enableWorkAccountAuthenticator, useAuthenticatedPackageUpdate);
    }

    public Builder setAuthenticatedPackageUpdate(boolean useAuthenticatedPackageUpdate) {
      this.useAuthenticatedPackageUpdate = useAuthenticatedPackageUpdate;
      return this;
    }

    public Builder setCheckPlayServices(boolean checkPlayServices) {
      this.checkPlayServices = checkPlayServices;
      return this;
    }

    public Builder setEnableWorkAccountAuthenticator(boolean enableWorkAccountAuthenticator) {
      this.enableWorkAccountAuthenticator = enableWorkAccountAuthenticator;
      return this;
    }

    /**
     * The method name says PlayService, singular, but it sets preferredPlayServicesVersion.
     */
    public Builder setPreferredPlayServiceVersion(int preferredPlayServicesVersion) {
      this.preferredPlayServicesVersion = preferredPlayServicesVersion;
      return this;
    }

    public Builder setPreferredPlayStoreVersion(int preferredPlayStoreVersion) {
      this.preferredPlayStoreVersion = preferredPlayStoreVersion;
      return this;
    }
  }
}
