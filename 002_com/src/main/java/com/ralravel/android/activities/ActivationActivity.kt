/*
 * Runs the device activation screen, from obtaining a licence to handing the device off to the
 * dashboard for its policy type. On create it leaves any kiosk mode, checks KNOX support, then
 * either resumes an activation that was already saved or asks the server for a provision profile.
 * Otherwise the user enters or scans a 12-character QR ID to request a licence. An accepted
 * licence is cached; device admin is requested for every type but ANDROID_BYOD, and on capable
 * devices whose manufacturer name contains SAMSUNG the KLM and ELM keys are activated, with
 * results arriving as event-bus strings. An acknowledgement then goes to the manual or the
 * provision endpoint, picked by the "is_provision_profile_key" preference. On statusCode 5 the
 * licence is stored and the next activity is chosen from the policy variant; `licence`,
 * `preferences`, `qrId` and the activation codes are the state these steps share.
 */
package com.ralravel.android.activities

import android.annotation.SuppressLint
import android.app.admin.DevicePolicyManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.RestrictionsManager
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.squareup.otto.Subscribe
import com.ralravel.android.R
import com.ralravel.android.api.DataResult
import com.ralravel.android.api.controller.EventLogController
import com.ralravel.android.api.controller.RalraVelController
import com.ralravel.android.api.http.IRalraVelAPIService
import com.ralravel.android.api.http.WEHTTPClient
import com.ralravel.android.api.requests.ActivationRequest
import com.ralravel.android.api.requests.LicenseRequest
import com.ralravel.android.api.results.ActivationResponse
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.LicenceResponseModel
import com.ralravel.android.database.LicensePersistModel
import com.ralravel.android.dialogs.ProgressBarDialog
import com.ralravel.android.managers.ActivationManager
import com.ralravel.android.managers.FCMManager
import com.ralravel.android.models.ActivationParamsModel
import com.ralravel.android.models.DownloadProgressEventModel
import com.ralravel.android.models.ProvisionProfileRequestModel
import com.ralravel.android.models.enummodels.PolicyVariantType
import com.ralravel.android.policyfactory.PolicyFactoryMediator
import com.ralravel.android.policyfactory.PolicyVariantHelper
import com.ralravel.android.policyfactory.android.AndroidPolicyManager
import com.ralravel.android.policyfactory.profiles.WEWorkProfileManager
import com.ralravel.android.receivers.AdminReceiver
import com.ralravel.android.receivers.KnoxEventReceiver
import com.ralravel.android.utils.AppUtils
import com.ralravel.android.utils.CommonJsonBuilder
import com.ralravel.android.utils.EventBus
import com.ralravel.android.utils.NetworkConnectionUtil
import com.ralravel.android.utils.ProgressWheel
import com.ralravel.android.utils.SharedPreferenceHelper
import com.ralravel.android.utils.WELogger
import com.ralravel.android.utils.RalraVelUtils

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Activity whose callbacks (network responses, activity results, event-bus events) each advance
 * the activation one step, all reading and writing the shared `licence` field.
 */
class ActivationActivity : RalraVelBaseActivity() {

    /**
     * Fully qualified class name, passed as the tag to every WELogger call here.
     */
    private val className = ActivationActivity::class.java.name

    /**
     * Request code for the system add-device-admin screen; onActivityResult matches it to continue
     * with postDeviceAdminProcess.
     */
    private val adminRequestCode = 47
    /**
     * Request code for BarCodeCaptureActivity; onActivityResult matches it to read the scanned QR
     * payload.
     */
    private val barcodeRequestCode = 2016
    /**
     * Read from the "license_params" intent extra in init; null when the extra is absent, and
     * getLicense reads only its userID.
     */
    private var activationParams: ActivationParamsModel? = null
    /**
     * Required length for a QR ID, applied to both typed and scanned IDs; for example an
     * 11-character entry is rejected with the length error and nothing is sent.
     */
    private val qrIdLength = 12
    /**
     * Upper-cased before getLicense sends it as qRID, so "abc123def456" goes out as
     * "ABC123DEF456".
     */
    private var qrId: String? = null
    /**
     * Sent as groupID in the licence request.
     */
    private var groupId: String? = null
    /**
     * Created in init, so init must run before activateKlm, activateElm or onKnoxEventsReceived
     * show or cancel it.
     */
    private lateinit var customProgressBar: ProgressBarDialog
    /**
     * Loaded in processActivation; its isActivationSuccess flag decides whether a saved activation
     * is resumed.
     */
    private var persistModel: LicensePersistModel? = null

    /**
     * Created in init but registered only in checkCsdkSupport when KNOX is supported, which is why
     * onDestroy wraps its unregister in a try.
     */
    private var knoxReceiver: BroadcastReceiver? = null

    override fun getLayoutResource(): Int {
        return R.layout.activity_activation
    }

    override fun getToolbarResource(): Int {
        return 0
    }

    /**
     * hideKeyPad
     */
    @SuppressLint("WrongConstant")
    override fun hideKeyPad(editext: EditText) {
        // "input_method" is the string value of Context.INPUT_METHOD_SERVICE; hiding uses the
        // given field's window token, so the field must be attached to a window.
        val imm: android.view.inputmethod.InputMethodManager =
            getSystemService("input_method") as android.view.inputmethod.InputMethodManager
        imm.hideSoftInputFromWindow(editext.windowToken, 0)
    }

    /**
     * Current licence, set by getLicense, readProvisionProfile or processActivation; later steps
     * dereference it with !!, so it must be non-null before proceedAfterLicense, saveActivation or
     * activateKlm run.
     */
    private var licence: LicenceResponseModel? = null

    /**
     * complete init part
     */
    private fun init() {
        //if the device is in kiosk mode .. then stop it before show the actual dashboard
        stopKioskIfOwner()
        // Prefs are loaded here before checkCsdkSupport and the later callbacks use
        // `preferences!!`; reordering onCreate would throw a NullPointerException.
        val intent = intent
        preferences = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.getContext())
        // Get Licence parameters
        if (intent != null) {
            // Nullable cast, so a missing extra leaves activationParams null instead of throwing.
            activationParams = intent.getSerializableExtra("license_params") as ActivationParamsModel?
        }
        customProgressBar = ProgressBarDialog(this)
        // Receiver object only; registration depends on the KNOX check in checkCsdkSupport.
        knoxReceiver = KnoxEventReceiver()
        makeSpannedTextView()
    }


    /**
     * Builds three clickable labels (EULA, privacy policy, web link), each with one ClickableSpan
     * covering the whole string that opens a page through RalraVelUtils.launchWebLink.
     */
    private fun makeSpannedTextView() {
        val eulaText = getString(R.string.ralravel_eula_help_text1)
        val eulaTextSpaned = SpannableString(eulaText)
        eulaTextSpaned.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The EULA link opens only with a network connection and shows a no-internet toast
                // otherwise; the privacy link below does not check.
                if (NetworkConnectionUtil.isConnectedToNetwork(this@ActivationActivity)) {

                    RalraVelUtils.launchWebLink(
                        "https://vendor.example/license.html",
                        getString(R.string.eula_title_help_title_text),
                        this@ActivationActivity
                    )
                } else {
                    showShortToast(getString(R.string.no_internet_connection))
                }
            }
        }, 0, eulaText.length, 0)

        val activationLicTV = findViewById(R.id.activation_license_tv) as TextView
        activationLicTV.setText(eulaTextSpaned)
        val act_licence = findViewById(R.id.activation_license_tv) as TextView
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so the
        // link would be inert.
        act_licence.setMovementMethod(LinkMovementMethod.getInstance())

        val policyText = getString(R.string.ralravel_eula_help_text3)
        val policyTextSpaned = SpannableString(policyText)
        policyTextSpaned.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                RalraVelUtils.launchWebLink(
                    "https://vendor.example/privacy-policy",
                    getString(R.string.ralravel_privacy_title_txt),
                    this@ActivationActivity
                )

            }

        }, 0, policyText.length, 0)

        val actPrivacy = findViewById(R.id.activation_privacy_tv) as TextView
        actPrivacy.setText(policyTextSpaned)
        val act_privacy = findViewById(R.id.activation_privacy_tv) as TextView
        act_privacy.setMovementMethod(LinkMovementMethod.getInstance())

       // The label here and the URL in the click handler use the same literal test, so the title
       // passed to launchWebLink always matches the page opened.
       val output =  if ("Prod".contains("amguard")){
             "Examplecorp"
        }else {
            getString(R.string.app_name)
        }
        val weblinkTextSpaned = SpannableString(output)
        // Captured so the click handler can use the label text as the page title.
        val linkTitle = output
        weblinkTextSpaned.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (NetworkConnectionUtil.isConnectedToNetwork(this@ActivationActivity)) {
                    RalraVelUtils.launchWebLink(
                        if ("Prod".contains("amguard")) {
                            "https://www.examplecorp.example"
                        }
                        else {
                            "https://vendor.example"
                        },
                        linkTitle,
                        this@ActivationActivity
                    )
                } else {
                    showShortToast(getString(R.string.no_internet_connection))
                }
            }
        }, 0, output.length, 0)

        val actWELink = findViewById(R.id.activation_we_link_tv) as TextView
        actWELink.setText(weblinkTextSpaned)
        val wewebLink = findViewById(R.id.activation_we_link_tv) as TextView
        wewebLink.setMovementMethod(LinkMovementMethod.getInstance())
    }

    /**
     * Kiosk is stopped only when the app is device owner and the OS is Marshmallow or later; in
     * other cases the call is skipped.
     */
    private fun stopKioskIfOwner() {
        //if the device is in kiosk mode .. then stop it before show the actual dashboard
        if (WEWorkProfileManager.isDeviceOwner() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AndroidPolicyManager.getInstance().stopKiosk(this)
        }
    }

    /**
     * Marks KNOX provisioning as unsupported when the lite feature flag is present or the KNOX API
     * level is below 22; otherwise it listens for licence status broadcasts. It then starts
     * processActivation in both cases, making this the entry point of the activation flow.
     */
    private fun checkCsdkSupport() {
        WELogger.errorLog(className, "checkForCSDKSupport() :: checking")

        val knoxNotSupported = packageManager.hasSystemFeature("com.samsung.feature.samsung_experience_mobile_lite")
        val apiLevel = PolicyFactoryMediator.instance().getAPILevel()
        WELogger.infoLog(className, "postDeviceAdminProcess() :: knox apilevel : $apiLevel")
        if (knoxNotSupported || "Unknown".equals(apiLevel) || apiLevel < 22) {
            // Stored flag read elsewhere to skip KNOX provisioning; postDeviceAdminProcess sets
            // the same key on its own check.
            SharedPreferenceHelper.set(preferences!!, "knoxProvisioningNotSupported", true)
        } else {
            WELogger.errorLog(className, "checkForCSDKSupport() :: supports CSDK")
            WELogger.infoLog(className, "checkForCSDKSupport() :: registering Screen KNOX receiver")
            val screenIntentFilter = IntentFilter()
            // Both licence status actions go to the same KnoxEventReceiver.
            screenIntentFilter.addAction("com.samsung.android.knox.intent.action.LICENSE_STATUS")
            screenIntentFilter.addAction("com.samsung.android.knox.intent.action.KNOX_LICENSE_STATUS")
            // Sent by the Knox licence service, so targetSdk 34 needs the receiver marked exported.
            if (Build.VERSION.SDK_INT >= 33) registerReceiver(knoxReceiver, screenIntentFilter, Context.RECEIVER_EXPORTED) else registerReceiver(knoxReceiver, screenIntentFilter)
        }
        // Reached in both branches, so activation starts whether or not KNOX is supported.
        processActivation()
    }

    /**
     * launch the activation flow using klm key
     */
    private fun activateKlm() {
        // If KLM is already active this goes straight to ELM; otherwise it requests KLM activation
        // and waits, and the result comes back as a KLM_* string in onKnoxEventsReceived.
        if (PolicyFactoryMediator.instance().isKLMActive()) {
            shortToast(R.string.activate_klm_activated_text)
            WELogger.infoLog(className, "activateKLM() :: KLM is already active !")
            activateElm()
            customProgressBar.cancel()
        } else {
            // Needs licence and its licenseKey to be non-null; the progress dialog stays up until
            // an ELM result or acknowledgement cancels it.
            PolicyFactoryMediator.instance().activateKLM(licence!!.licenseKey!!)
            customProgressBar.show()
        }
    }

    private fun activateElm() {

        // When ELM is already active the flow skips to the acknowledgement; otherwise activation
        // is requested and ELM_ACTIVATION_SUCCESS or ELM_ACTIVATION_FAILED arrives through the
        // event bus.
        if (PolicyFactoryMediator.instance().isELMActive()) {
            shortToast(R.string.activate_elm_already_activated)
            WELogger.infoLog(className, "activateELM() :: ELM is already active")
            // The provision-profile flag is passed as the success value, so a licence from
            // getLicense (flag false) is acknowledged with false and one from readProvisionProfile
            // (flag true) with true.
            var prevLic = preferences!!.getBoolean("is_provision_profile_key", false)
            processAcknowledgement(prevLic)
            customProgressBar.cancel()
        } else {
            // productInfo.field1 serves as the ELM key; a null anywhere in the chain throws here.
            PolicyFactoryMediator.instance().activateELM(licence?.productInfo?.field1!!)
            this.customProgressBar.show()
        }
    }

    /**
     * Sends the activation acknowledgement to the endpoint matching how the licence was obtained:
     * getLicense sets the flag false (manual endpoint), readProvisionProfile and postPPResults set
     * it true (provision endpoint). Exceptions are only logged.
     */
    private fun processAcknowledgement(isActivationSuccess: Boolean) {
        var isProvisionProfile = preferences!!.getBoolean("is_provision_profile_key", false)
        WELogger.infoLog(className, "processAcknowledgementRequest() :: Process ACK isProvisionProfile - $isProvisionProfile")
        try {
            if (!isProvisionProfile) {
                WELogger.infoLog(className, "processAcknowledgementRequest() :: manual profile")
                saveActivation(isActivationSuccess)
            } else {
                WELogger.infoLog(className, "processAcknowledgementRequest() :: provision profile")
                saveProvisionActivation(isActivationSuccess)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            WELogger.errorLog(className, "processAcknowledgementRequest() ::  ex $ex")
        }
    }

    /**
     * save activation
     * @param isActivationSuccess boolean
     */
    private fun saveActivation(isActivationSuccess: Boolean) {
        val activationRequest = ActivationRequest()
        activationRequest.isLicenseApplied = isActivationSuccess
        // Needs a licence with a non-null requestId; otherwise this throws inside
        // processAcknowledgement's try and the acknowledgement is not sent.
        activationRequest.requestId = licence!!.requestId!!
        activationRequest.timeStamp = System.currentTimeMillis()
        activationRequest.timeStampStr = RalraVelUtils.getCurrentTime()
        activationRequest.metaData = RalraVelUtils.getMetaData()
        // Falls back to an empty token when none is stored; the server decides how to treat it.
        val token = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.getContext()).getString("access_token", "") as String
        val call = WEHTTPClient.getHttpClient()!!.create(IRalraVelAPIService::class.java)
            .saveActivation(token, "android", activationRequest)
        WELogger.infoLog(className, "processLicenseAck() ::  call request : " + call.request().toString())
        call.enqueue(object : Callback<DataResult<ActivationResponse>> {
            // A transport failure only logs an event; the screen stays as it is and nothing
            // retries.
            override fun onFailure(call: Call<DataResult<ActivationResponse>>, t: Throwable) {
                WELogger.infoLog(className, "processLicenseAck() :: Failure-> " + t.message)
                EventLogController.sendLogEvent(
                    "Device Activation flow",
                    "LICENSE ACTIVATION",
                    "INFO",
                    "License is activated,   failure "
                )
            }

            override fun onResponse(call: Call<DataResult<ActivationResponse>>, response: Response<DataResult<ActivationResponse>>) {
                WELogger.infoLog(className, "processLicenseAck() :: Response from server -> ${CommonJsonBuilder.getJsonForEntity(response.body())}")
                val healthCheckModel = response.body()
                // The flow advances only on a successful body with a non-null entity and
                // statusCode 5; any other code ends here without a message to the user.
                if (healthCheckModel != null && healthCheckModel.successful) {
                    EventLogController.sendLogEvent(
                        "Device Activation flow",
                        "LICENSE ACTIVATION",
                        "INFO",
                        "License is activated,    success  "
                    )
                    if (healthCheckModel.entity != null) {
                        WELogger.infoLog(className, "handleMessage()")
                        if (healthCheckModel.statusCode == 5) {
                            showShortToast(getString(R.string.activation_ack_success))
                            WELogger.infoLog(className, "saveLicenseInDB() :: Storing license in DB")

                            // The licence is saved off the main thread; the keypad, preference
                            // writes and the next step run back on the UI thread after the save
                            // returns.
                            doAsync {
                                ActivationManager.saveLicence(licence!!)
                                uiThread {
                                    hideKeyPad(findViewById(R.id.activation_qr_id_et) as EditText)
                                    // Persona image URL and name are stored for later screens
                                    // before the post-activation work starts.
                                    SharedPreferenceHelper.set(preferences!!, "persona_image_url", licence?.productInfo?.personaImageURL)
                                    SharedPreferenceHelper.set(preferences!!, "persona_name_url", licence?.productInfo?.personaName)
                                    startPostActivationWork()
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * start posting things to work profile
     */
    private fun startPostActivationWork() {
        //let us trigger work profile
        doAsync {
            // Runs on the background thread started by doAsync, before the system apps list is
            // posted.
            onWorkProfileResultsReceived()

            //let us post the system apps bundle id and names
            RalraVelController().postSystemApps()
        }
    }


    /**
     * Reads managed-configuration restrictions for the two activation codes, keeps them in fields
     * for later licence requests, then asks the server for a provision profile when a network is
     * available.
     */
    private fun getProvisionProfile() {
        var isNetwork = false
        val restrictionsManager = getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager
        val appRestrictions = restrictionsManager.applicationRestrictions

        if (appRestrictions != null) {
            if (appRestrictions.containsKey("activationCode")) {
                // Stored in a field so getLicense can send it if the user later enters a QR ID.
                activationCode = appRestrictions.getString("activationCode")
                WELogger.infoLog(className, "getProvisionProfile() :: Activation Code received: " + (activationCode != null))
            }
            if (appRestrictions.containsKey("productActivationCode")) {
                productActivationCode = appRestrictions.getString("productActivationCode")
                WELogger.infoLog(className, "getProvisionProfile() :: Sub Activation Code received: " + (productActivationCode != null))
            }


            WELogger.infoLog(className, "getProvisionProfile() :: No Managed Configs found lets try for provisionProfile() ")
            // With a restrictions bundle present the loading state is shown while the request is
            // running; without one, in the else branch, the request is sent without changing the
            // UI.
            isNetwork = NetworkConnectionUtil.isConnectedToNetwork(this)
            if (isNetwork) {
                readProvisionProfile()
                setLoadingState(true)
            }
        } else {
            isNetwork = NetworkConnectionUtil.isConnectedToNetwork(this)
            if (isNetwork) {
                readProvisionProfile()
            }
        }

        // With no network the user gets a toast and the input controls are restored so a QR ID can
        // be entered.
        if (!isNetwork) {
            showShortToast(getString(R.string.no_internet_connection))
            setLoadingState(false)
        }
    }

    /**
     * Requests the license for the entered QR ID from the server
     */
    private fun getLicense() {
        try {
            val token = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.getContext()).getString("access_token", "") as String
            // Device ID and its type come from one call, so the two request fields stay
            // consistent.
            val deviceIDDetails = AppUtils.getDeviceID()
            val licenseRequest = LicenseRequest()
            licenseRequest.deviceOSVersion = AppUtils.getAndroidVersion()
            licenseRequest.deviceID = deviceIDDetails.deviceID
            licenseRequest.deviceManufacturer = AppUtils.getAndroidManufacturerName()
            licenseRequest.deviceType = "Android"
            licenseRequest.timeStamp = System.currentTimeMillis()
            licenseRequest.timeStampStr = RalraVelUtils.getCurrentTime()
            licenseRequest.deviceIDType = deviceIDDetails.deviceIDType
            licenseRequest.isDOEnabled = WEWorkProfileManager.isDeviceOwner()
            // Only userID is taken from the launch parameters.
            if (activationParams != null) {
                licenseRequest.userID = activationParams?.userID
            }
            licenseRequest.metadata = RalraVelUtils.getMetaData()
            // Null unless getProvisionProfile found these keys in the managed configuration.
            licenseRequest.activationCode = activationCode
            licenseRequest.productActivationCode = productActivationCode
            licenseRequest.groupID = groupId
            licenseRequest.qRID = qrId
            licenseRequest.policyID = policyId
            val call = WEHTTPClient.getHttpClient()!!.create(IRalraVelAPIService::class.java).readLicense(token, "android", licenseRequest)
            WELogger.infoLog(className, "getLicense() ::  call request : " + call.request().toString())
            // Callbacks are delivered on the main thread, so the UI calls inside them are made
            // from the UI thread.
            call.enqueue(object : Callback<DataResult<LicenceResponseModel>> {
                override fun onFailure(call: Call<DataResult<LicenceResponseModel>>, t: Throwable) {
                    WELogger.infoLog(className, "getLicense() :: Failure-> " + t.message)
                    EventLogController.sendLogEvent("GET License flow", "GET LICENSE", "INFO", "Failure")
                }

                override fun onResponse(call: Call<DataResult<LicenceResponseModel>>, response: Response<DataResult<LicenceResponseModel>>) {
                    WELogger.infoLog(className, "getLicense() :: Response from server -> ${CommonJsonBuilder.getJsonForEntity(response.body())}")
                    val licenseResult = response.body()
                    EventLogController.sendLogEvent("GET License flow", "GET LICENSE", "INFO", "Success")
                    if (licenseResult != null && licenseResult.successful) {
                        licence = licenseResult.entity
                        // Marks this licence as manual so processAcknowledgement later picks
                        // saveActivation.
                        SharedPreferenceHelper.set(preferences!!, "is_provision_profile_key", false)
                        if (licence != null) {
                            // Status 4 (no activation code) and 3 (no licences available) return
                            // before finish, so the user stays on the screen.
                            if (licenseResult.statusCode == 4) {
                                showLongToast(getString(R.string.NO_ACTIVATION_CODE_FOUND))
                                return
                            }
                            if (licenseResult.statusCode == 3) {
                                showLongToast(getString(R.string.NO_LICENSES_AVAILABLE))
                                return
                            }
                            val licType = licenseResult.entity?.type
                            WELogger.infoLog(className, "getLicense() :: licenseHandler :: License is recived from server and license type is $licType")
                            // Because && binds tighter than ||, ANDROID_KIOSK and ANDROID_WM need
                            // device owner, ANDROID_BYOD and ANDROID_NON_PLAY_BYOD need not device
                            // owner, and the non-play kiosk and WM types pass either way; for
                            // example a non-owner with ANDROID_KIOSK falls through to the
                            // invalid-type toast.
                            if (WEWorkProfileManager.isDeviceOwner() && (licType == PolicyVariantType.ANDROID_KIOSK.toString() || licType == PolicyVariantType.ANDROID_WM.toString())
                                || licType == PolicyVariantType.ANDROID_NON_PLAY_KIOSK.toString()
                                || licType == PolicyVariantType.ANDROID_NON_PLAY_WM.toString()
                                || !WEWorkProfileManager.isDeviceOwner() && (licType == PolicyVariantType.ANDROID_BYOD.toString() || licType == PolicyVariantType.ANDROID_NON_PLAY_BYOD.toString())) {
                                postGetLicense()
                                return
                            }
                            showLongToast(getString(R.string.invalid_license_type))
                        } else if (licenseResult.statusCode != 2027) {
                            showLongToast(licenseResult.result)
                        } else {
                            showLongToast(getString(R.string.invalid_lic_msg))
                        }
                        finish()
                    } else {
                        // An unsuccessful or empty body shows the server text or a fallback and
                        // restores the input controls, leaving the activity open for another try.
                        val message = licenseResult?.result ?: getString(R.string.server_not_responding_txt)
                        showShortToast(message)
                        setLoadingState(false)
                    }
                }
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
            WELogger.errorLog(className, "getLicense() ::  ex $ex")
        }
    }


    /**
     * Sent as policyID in the licence request.
     */
    private var policyId: String? = null

    /**
     * Default shared preferences, assigned in init and used with !! by every later step.
     */
    private var preferences: SharedPreferences? = null


    /**
     * readProvisionProfile
     */
    private fun readProvisionProfile() {
        val token = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.getContext()).getString("access_token", "") as String
        val deviceIDDetails = AppUtils.getDeviceID()
        val provisionProfileRequestModel = ProvisionProfileRequestModel()
        provisionProfileRequestModel.isDOEnabled = WEWorkProfileManager.isDeviceOwner()
        provisionProfileRequestModel.deviceOSVersion = AppUtils.getAndroidVersion()
        provisionProfileRequestModel.deviceID = deviceIDDetails.deviceID
        provisionProfileRequestModel.deviceType = "Android"
        provisionProfileRequestModel.deviceManufacturer = AppUtils.getAndroidManufacturerName()
        provisionProfileRequestModel.timeStamp = System.currentTimeMillis()
        provisionProfileRequestModel.timeStampStr = RalraVelUtils.getCurrentTime()
        provisionProfileRequestModel.deviceIDType = deviceIDDetails.deviceIDType
        provisionProfileRequestModel.metadata = RalraVelUtils.getMetaData()
        val call = WEHTTPClient.getHttpClient()!!.create(IRalraVelAPIService::class.java).readProvisionProfile(token, "android", provisionProfileRequestModel)
        WELogger.infoLog(className, "readProvisionProfile() ::  call request : " + call.request().toString())
        call.enqueue(object : Callback<DataResult<LicenceResponseModel>> {
            override fun onFailure(call: Call<DataResult<LicenceResponseModel>>, t: Throwable) {
                WELogger.infoLog(className, "sendUserNameToServer() :: Failure-> " + t.message)
                EventLogController.sendLogEvent("OTHER EVENTS", "Device username", "ERROR", "Failed to change device username" + t.message)
            }

            override fun onResponse(call: Call<DataResult<LicenceResponseModel>>, response: Response<DataResult<LicenceResponseModel>>) {
                WELogger.infoLog(className, "readProvisionProfile() :: Response from server -> ${CommonJsonBuilder.getJsonForEntity(response.body())}")
                val healthCheckModel = response.body()


                if (healthCheckModel != null) {
                    licence = healthCheckModel.entity
                    // Replaces the stored access token with the one in the returned licence before
                    // the status is checked; later requests send this value.
                    SharedPreferenceHelper.set(preferences!!, "access_token", licence?.token)
                    val statusCode = healthCheckModel.statusCode
                    // Continues only when an entity with productInfo is returned and statusCode is
                    // 1.
                    if (null != licence && statusCode == 1 && licence?.productInfo != null) {

                        if (statusCode == 4) {
                            WELogger.infoLog(
                                className, "provisionProfileHandler :: No Activation code available in server"
                            )
                            showLongToast(getString(R.string.NO_ACTIVATION_CODE_FOUND))
                            setLoadingState(false)
                            return
                        } else if (statusCode == 3) {
                            WELogger.infoLog(className, "readProvisionProfile() :: provisionProfileHandler :: No Licenses  available")
                            showLongToast(getString(R.string.NO_LICENSES_AVAILABLE))
                            setLoadingState(false)
                            return
                        } else {
                            // Marks this licence as coming from a provision profile so
                            // processAcknowledgement picks saveProvisionActivation.
                            SharedPreferenceHelper.set(preferences!!, "is_provision_profile_key", true)
                            val licType = if (healthCheckModel.entity != null) healthCheckModel.entity!!.type else null
                            WELogger.infoLog(
                                className, "readProvisionProfile() :: provisionProfileHandler :: Activation code successfully received, license type is $licType"
                            )
                            // A device-owner device accepts the kiosk and WM types, both Play and
                            // non-play.
                            if (WEWorkProfileManager.isDeviceOwner() && (licType == PolicyVariantType.ANDROID_KIOSK.toString() || licType == PolicyVariantType.ANDROID_WM.toString() || licType == PolicyVariantType.ANDROID_NON_PLAY_WM.toString() || licType == PolicyVariantType.ANDROID_NON_PLAY_KIOSK.toString())) {
                                postPPResults()
                            } else if (!WEWorkProfileManager.isDeviceOwner() && licType == PolicyVariantType.ANDROID_BYOD.toString() || licType == PolicyVariantType.ANDROID_NON_PLAY_BYOD.toString()) {
                                postPPResults()
                                EventLogController.sendLogEvent("Provision Profile flow", "PROVISION PROFILE LICENSE", "INFO", "Device Poll Success  ")
                            } else {
                                showLongToast(getString(R.string.invalid_license_type))
                                finish()
                            }
                        }
                    } else {
                        // 2027 shows the invalid-licence message, 13 the device-not-found message;
                        // any other code shows the server's result text.
                        if (healthCheckModel.statusCode == 2027) {
                            showLongToast(getString(R.string.invalid_lic_msg))
                            setLoadingState(false)
                        }
                        if (statusCode == 13) {
                            WELogger.infoLog(className, "readProvisionProfile)_ :: provisionProfileHandler :: The Device does not exist")
                            showLongToast(getString(R.string.DEVICE_ID_NOT_FOUND))
                            setLoadingState(false)
                        } else {
                            WELogger.infoLog(className, "readProvisionProfile() :: provisionProfileHandler :: Activation code successfully received")
                            showLongToast(healthCheckModel.result)
                        }
                    }
                } else {
                    // An empty body clears the provision flag, restores the controls and closes
                    // the activity.
                    SharedPreferenceHelper.set(preferences!!, "is_provision_profile_key", false)
                    setLoadingState(false)
                    finish()
                }
            }
        })
    }

    /**
     * Filled only from managed-configuration restrictions in getProvisionProfile; stays null when
     * that key is absent.
     */
    private var activationCode: String? = null
    private var productActivationCode: String? = null

    /**
     * postPPResults
     */
    fun postPPResults() {
        showLongToast(getString(R.string.activation_license_success))
        SharedPreferenceHelper.set(preferences!!, "is_provision_profile_key", true)
        ActivationManager.setCachedLicense(licence)
        //processing the admin profile
        proceedAfterLicense()
    }

    /**
     * Only the exact ANDROID_BYOD type skips device admin and acknowledges with true; every other
     * type, including ANDROID_NON_PLAY_BYOD, goes through processAdminPrivileges.
     */
    private fun proceedAfterLicense() {
        if (licence!!.type != PolicyVariantType.ANDROID_BYOD.toString()) {
            processAdminPrivileges()
        } else {
            //let us send activation ack
            processAcknowledgement(true)
        }
    }

    /**
     * on Barcode scanner result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // Make sure the request was successful
            if (requestCode == adminRequestCode) {
                if (resultCode == RESULT_OK) {
                    postDeviceAdminProcess()
                } else {
                    // When admin is refused the result is only logged; no control is restored
                    // here.
                    WELogger.infoLog(className, "onActivityResult() ;; Administration enable FAILED!")
                }
            } else if (requestCode == barcodeRequestCode) {
                // Make sure the request was successful
                var getBarCodeResults : String?
                if (resultCode == RESULT_OK && requestCode ==barcodeRequestCode) {
                     getBarCodeResults = data!!.getStringExtra("Barcode")
                    WELogger.infoLog(className, "Barcode results : "+ getBarCodeResults )
                    // The QR ID sits in the object under the provisioning admin extras bundle key;
                    // a missing key makes JSONObject throw, which lands in the outer catch.
                    val barcodeObject = JSONObject(getBarCodeResults).getJSONObject("android.app.extra.PROVISIONING_ADMIN_EXTRAS_BUNDLE")
                    val barCodeQR =  barcodeObject.getString("QRID")
                    WELogger.infoLog(className, "onActivityResult() :: OnActivityResults() :: QR ID "+ barCodeQR )
                    if (barCodeQR != null) {
                        // A scanned ID must also be exactly qrIdLength characters; it is
                        // upper-cased before the licence request, as typed IDs are.
                        if (barCodeQR.length == qrIdLength) {
                            qrId = barCodeQR.toUpperCase()
                            getLicense()
                            setLoadingState(true)
                        }else {
                            showLongToast(getString(R.string.activation_QR_ID_length_err))
                        }
                    }
                    else {
                        showShortToast("Barcode scan failed, please try again!")
                    }
                }else {
                    super.onActivityResult(requestCode, resultCode, data)
                    showShortToast("Barcode scan failed, please try again")
                }
            }
        } catch (ex: Exception) {
            WELogger.errorLog(className, "exception : "+ ex)
        }
    }

    /**
     * Opens the barcode scanner.
     */
    fun onClickOfQrCodeIV(view: View) {
        startActivityForResult(Intent(this, BarCodeCaptureActivity::class.java), barcodeRequestCode)
    }

    /**
     *
     * set Loading State
     * @param enableIndicator
     */
    private fun setLoadingState(enableIndicator: Boolean) {
        if (!enableIndicator) {
            (findViewById(R.id.activation_pb) as ProgressWheel).visibility = View.GONE
            (findViewById(R.id.activation_activate_button) as Button).visibility = View.VISIBLE
            (findViewById(R.id.activation_progress_txt) as TextView).visibility = View.GONE
            (findViewById(R.id.activation_help_text_lable_tv) as TextView).visibility = View.VISIBLE
            (findViewById(R.id.activation_barcode_scan_holder) as LinearLayout).visibility = View.VISIBLE
            (findViewById(R.id.activation_eula_holder) as LinearLayout).visibility = View.VISIBLE
            (findViewById(R.id.activation_qr_id_et) as EditText).visibility = View.VISIBLE
        } else {
            (findViewById(R.id.activation_pb) as ProgressWheel).visibility = View.VISIBLE
            (findViewById(R.id.activation_activate_button) as Button).visibility = View.GONE
            (findViewById(R.id.activation_progress_txt) as TextView).visibility = View.VISIBLE
            (findViewById(R.id.activation_help_text_lable_tv) as TextView).visibility = View.GONE
            (findViewById(R.id.activation_barcode_scan_holder) as LinearLayout).visibility = View.GONE
            (findViewById(R.id.activation_eula_holder) as LinearLayout).visibility = View.GONE
            (findViewById(R.id.activation_qr_id_et) as EditText).visibility = View.GONE
        }
    }


    /**
     * get the admin privilege, Kiosk mode
     */
    private fun processAdminPrivileges() {
        WELogger.infoLog(className, "processAdminPrivileges() :: Processing KNOX activation with the KLM key, key present: ${licence!!.licenseKey != null}")
        getAdminPrivileges(this)
    }


    /**
     * complete application init part.
     * @param savedInstance
     */
    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        this.init()
        this.setupActionBar()
        this.checkCsdkSupport()
    }

    /**
     * To get the admin previlages.
     *
     * @param activityContext the activity context
     */
    private fun getAdminPrivileges(activityContext: Context) {
        try {
            if (!PolicyFactoryMediator.instance().isAdminActive()) {
                WELogger.infoLog(className, "getAdminPrivileges() :: enabling application as device admin")
                try {
                    val intent = Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
                    intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, ComponentName(activityContext, AdminReceiver::class.java))
                    // An empty explanation string is passed, so the system screen shows no extra
                    // text.
                    intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, "")
                    startActivityForResult(intent, adminRequestCode)
                } catch (e: Exception) {
                    WELogger.errorLog(className, "getAdminPrivileges() :: Exception: $e")
                }

            } else {
                postDeviceAdminProcess()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            WELogger.errorLog(className, "getAdminPrivileges() :: $ex")
        }


    }

    /**
     * postDeviceAdminProcess()
     */
    private fun postDeviceAdminProcess() {
        WELogger.infoLog(className, "postDeviceAdminProcess() :: Administration enabled!")
        val manufactureName = AppUtils.getAndroidManufacturerName()

        //let us check if the device supports Knox
        val knoxNotSupported = packageManager.hasSystemFeature("com.samsung.feature.samsung_experience_mobile_lite")
        val apiLevel = PolicyFactoryMediator.instance().getAPILevel()
        WELogger.infoLog(className, "postDeviceAdminProcess() :: knox apilevel : $apiLevel")
        var goForAndroidPath = false
        // For example a KNOX API level of 20 sets the flag and takes the Android path; level 25
        // without the lite feature keeps KNOX eligible.
        if (knoxNotSupported || apiLevel < 22) {
            goForAndroidPath = true
            WELogger.infoLog(className, "postDeviceAdminProcess() :: Should go with Android provision")
            SharedPreferenceHelper.set(preferences!!, "knoxProvisioningNotSupported", true)
        }

        // Work-profile variants are checked first, so they never start KLM even on KNOX-capable
        // devices.
        if (PolicyVariantHelper.isWP() || PolicyVariantHelper.isNonPlayWP()) {
            processAcknowledgement(true)
        } else if (manufactureName != null && manufactureName.contains("SAMSUNG", true) && !goForAndroidPath) {
            activateKlm()
        } else {
            processAcknowledgement(true)
        }
    }


    /**
     * complete setUp Action Bar.
     */
    private fun setupActionBar() {
        val actionBar = supportActionBar
        if (null != actionBar) {
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.elevation = 0f
            actionBar.setDisplayUseLogoEnabled(true)
            actionBar.setLogo(if ("Prod".contains("amguard")) R.drawable.am_guard_logo else R.drawable.ic_we_guard)
            actionBar.title = getString(R.string.app_name)
        }
    }


    /**
     * complete option create menu.
     * @param menu Menu
     * @return true
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true makes the inflated menu visible.
        menuInflater.inflate(R.menu.main, menu)
        return true
    }


    /**
     * Called when an item in the action bar is selected.
     *
     * @param item MenuItem
     * @return result of the super call
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home closes this screen and settings opens SettingsActivity; the super result is
        // returned in both cases.
        val id = item.itemId
        when (id) {
            android.R.id.home -> this.finish()
            R.id.action_settings -> startActivity(Intent(this, SettingsActivity::class.java))
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Unregistering on pause means event-bus events posted while the activity is paused are
        // not delivered to it, including KNOX results and download updates.
        EventBus.getInstance().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Registered on resume so the @Subscribe handlers below receive events only while the
        // activity is in the foreground.
        EventBus.getInstance().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // unregisterReceiver throws when the receiver was never registered, as happens when
            // KNOX is unsupported, so the call is guarded.
            if (null != knoxReceiver)
                unregisterReceiver(knoxReceiver)
        } catch (ex: Exception) {
            WELogger.errorLog(className, "onDestroy() :: Exception in ,ex")
        }

    }

    /**
     * onWorkProfileResultsReceived
     */
    private fun onWorkProfileResultsReceived() {
        // Called from the background thread in startPostActivationWork; on Lollipop or later it
        // moves to checkProvisionStatus, and on older versions it shows a toast and restores the
        // controls.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                WELogger.infoLog(className, "onWorkProfileResultsReceived():: Above Lollipop and its a Lock Task mode")
                // Now lets move to some other place
                checkProvisionStatus()

            } else {
                WELogger.infoLog(className, "onWorkProfileResultsReceived() :: Below lollipop we won't support ")
                shortToast(R.string.activation_no_application_id_found_for_kiosk)
                setLoadingState(false)
            }
        } catch (ex: Exception) {
            WELogger.infoLog(className, "onWorkProfileResultsReceived() :: exception : $ex")
        }

    }

    /**
     * Handles the event of a finished download.
     * @param downloadProgressEventModel
     */
    @Subscribe
    fun getDownloadFileUpdate(downloadProgressEventModel: DownloadProgressEventModel) {
        // Installs the package named by productInfo.field2 from the downloaded file, then
        // continues post-activation work only when the status equals "success" ignoring case; the
        // install call comes before the status check.
        try {
            WELogger.infoLog(className, "getDownloadFileUpdate() :: Received event from Download task ")
            RalraVelUtils.startWEGServices()
            PolicyFactoryMediator.instance().installApplication(licence?.productInfo?.field2!!, false, null, downloadProgressEventModel.downloadLocationOnDevice)
            if (downloadProgressEventModel.status != null && downloadProgressEventModel.status.equals("success", true)) {
                RalraVelUtils.showToast(getString(R.string.ralravel_download_complete))
                showLongToast(getString(R.string.activation_pre_activation_text))
                startPostActivationWork()
            }


        } catch (e: Exception) {
            e.printStackTrace()
            WELogger.errorLog(className, "getDownloadFileUpdate :: ex $e")
        }

    }

    /**
     * onKnoxEventsReceived
     * @param response String
     */
    @Subscribe
    fun onKnoxEventsReceived(response: String) {
        // Maps KNOX result strings to the next step: failures acknowledge with false and show an
        // error, ELM success acknowledges with true, and KLM success moves on to ELM. Strings that
        // match none of the branches are ignored.
        try {
            if (response.equals("ELM_ACTIVATION_FAILED", true)) {
                WELogger.infoLog(className, "onKnoxResponseReceived() ELM activation is failed")
                processAcknowledgement(false)
                showLongToast(getString(R.string.activation_elm_activation_fail))
            } else if (response.equals("ELM_ACTIVATION_SUCCESS", true)) {
                WELogger.infoLog(className, "onKnoxResponseReceived() ELM activation is success ")

                shortToast(R.string.activation_elm_activation_success)
                processAcknowledgement(true)
            } else if (response.equals("KLM__ACTIVATION_FAILED", true)) {
                WELogger.infoLog(className, "onKnoxResponseReceived() Failed to activate KLM ")
                processAcknowledgement(false)
                showLongToast(getString(R.string.activation_klm_activation_fail))
            } else if (response.equals("KLM_ACTIVATION_SUCCESS", true)) {
                WELogger.infoLog(className, "onKnoxResponseReceived() KLM is activated successfully ")
                // ELM needs productInfo.field1; without it a false acknowledgement is sent and the
                // user is told the ELM key is missing.
                if (null != licence?.productInfo?.field1) {
                    WELogger.infoLog(className, "onKnoxResponseReceived() ELM is not null lets process ELM activation")
                    shortToast(R.string.activation_klm_activation_success)
                    customProgressBar.show()

                    activateElm()
                } else {
                    WELogger.infoLog(className, "onKnoxResponseReceived() ELM is null sending NUll ack")
                    processAcknowledgement(false)
                    showLongToast(getString(R.string.activation_elm_key_null))
                }
            }
        } catch (ex: Exception) {
            WELogger.errorLog(className, "onKnoxResponseReceived() :: exception : $ex")
        }

    }

    /**
     * process Activation
     */
    private fun processActivation() {
        // Decides where activation starts: a saved successful activation with a stored licence
        // resumes, otherwise the server is asked for a provision profile.
        WELogger.infoLog(className, "processActivation ::")
        persistModel = ActivationManager.persistenceModel()
        if (persistModel != null && persistModel!!.isActivationSuccess) {
            WELogger.infoLog(className, "processActivation :: already provisioned")
            licence = ActivationManager.licence()
            if (null != licence) {
                // A licence marked for deactivation opens ProductDeactivatedActivity; when in the
                // foreground it also starts kiosk with productInfo.field3 and seals home to this
                // app's package.
                if (licence!!.productInfo != null && licence!!.productInfo!!.shouldDeactivateProduct) {
                    WELogger.infoLog(className, "processActivation() :: License is deactivated, just return")
                    val productDeactivatedIntent = Intent(this, ProductDeactivatedActivity::class.java)
                    productDeactivatedIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(productDeactivatedIntent)
                    if (foreground) {
                        PolicyFactoryMediator.instance().startKiosk(this@ActivationActivity, licence?.productInfo?.field3!!)
                        PolicyFactoryMediator.instance().setSealedToHomeActivity("com.ralravel.android")
                        checkSealedModeRestart()
                    }
                } else {
                    // An active, non-deactivated licence skips the server and goes straight to
                    // post-activation routing.
                    startPostActivationWork()
                }

            } else {
                WELogger.infoLog(className, "processActivation() :: no licenese available, let us fetch from server")
                getProvisionProfile()
            }
        } else {
            WELogger.infoLog(className, "processActivation() :: not provisioned before")
            getProvisionProfile()

        }
    }

    /**
     * on Button click.
     *
     * @param clickedView to check the click option.
     */
    fun onActivationScreenClick(clickedView: View) {

        when (clickedView.id) {
            R.id.activation_activate_button -> {

                qrId = (findViewById(R.id.activation_qr_id_et) as EditText).text.toString()

                var errorMessResID = R.string.activation_error

                // For example "abc123def456" passes and goes to getLicense as "ABC123DEF456", and
                // the loading state is set right after the request is queued.
                if (!qrId.isNullOrEmpty() && qrId?.length == qrIdLength ) {
                    qrId = qrId?.toUpperCase()
                    getLicense()
                    setLoadingState(true)

                } else {

                    if (!qrId.isNullOrEmpty()) {
                        errorMessResID = R.string.activation_QR_ID_length_err
                    }

                    showShortToast(getString(errorMessResID))
                }


            }
        }

    }

    /**
     * Starts kiosk or work managed mode after the activation
     */
    private fun processPostActivation() {

        WELogger.infoLog(className, "processPostActivationProcess() ::")
        val str = CommonJsonBuilder.getJsonForEntity(licence)
        WELogger.infoLog(className, "processPostActivationProcess() :: License : $str")
        // This will lanch kiosk for AndroidKiosk and Android WM

        if (PolicyVariantHelper.isKiosk() || PolicyVariantHelper.isNonPlayKiosk()) {
            // get the launching app for single mode.. and trigger it
            var singleModeAppName: String?
            singleModeAppName = if (licence?.productInfo?.isPersonaBasedProvision == true) "com.ralravel.android" else licence?.productInfo?.field2
            if (null != singleModeAppName) {
                WELogger.infoLog(className, "processPostActivationProcess() :: single mode app")

                // Kiosk is started only while the activity is in the foreground; otherwise nothing
                // further happens for kiosk variants.
                if (foreground) {
                    val status = PolicyFactoryMediator.instance().startKiosk(this@ActivationActivity, licence?.productInfo?.field3!!)

                    PolicyFactoryMediator.instance().setSealedToHomeActivity("com.ralravel.android")
                    WELogger.infoLog(className, "processPostActivationProcess() :: Sealed mode status $status")
                    // Status 0 counts as success and applies the FOTA setting, where a null
                    // allowFOTAUpdates counts as false; on any other status the flow stops unless
                    // lock task mode is already active.
                    if (status == 0) {
                        WELogger.infoLog(className, "processPostActivationProcess() :: Seal mode success : ")
                        shortToast(R.string.activation_sealed_mode_success)

                        val allowOta = licence?.productInfo?.allowFOTAUpdates
                        WELogger.infoLog(className, "processPostActivationProcess() :: Allow OTA :: " + allowOta)
                        PolicyFactoryMediator.instance().allowFOTAUpdates(allowOta == true)
                    } else {
                        WELogger.infoLog(className, "processPostActivationProcess() :: Sealed mode activation failure: ")
                        if (!PolicyFactoryMediator.instance().getLockTaskStatus()) {
                            shortToast(R.string.activation_sealed_mode_failure)
                            return
                        }
                    }
                    // The reboot check runs after processPostSealed has already saved the
                    // activation and finished the activity.
                    processPostSealed(singleModeAppName)
                    checkSealedModeRestart()
                }
            }
        } else if (PolicyVariantHelper.isWM() || PolicyVariantHelper.isNonPlayWM())
            processPostSealed("")
    }


    /**
     * Check for sealed mode reboot
     */
    private fun checkSealedModeRestart() {
        val apiLevel = PolicyFactoryMediator.instance().getAPILevel()
        if (apiLevel != 0) {
            if (PolicyVariantHelper.isKiosk() || PolicyVariantHelper.isNonPlayKiosk()) {
                WELogger.infoLog(className, "checkForSealedModeRestart() :: checking cSDK version")
                if (apiLevel >= 19) {
                    WELogger.infoLog(className, "checkForSealedModeRestart() ::  cSDK version is > 2.6")
                } else {
                    WELogger.infoLog(className, "checkForSealedModeRestart() ::  cSDK version is < 2.6")
                    PolicyFactoryMediator.instance().rebootDevice()
                }
            } else {
                PolicyFactoryMediator.instance().rebootDevice()
            }
        }
    }


    /**
     * post seale
     * @param appMode String
     */
    private fun processPostSealed(appMode: String) {
        WELogger.infoLog(className, "processPostSealed()")
        val persistModel = LicensePersistModel()
        persistModel.isActivationSuccess = true
        ActivationManager.saveLicensePersistModel(persistModel)

        if (PolicyVariantHelper.isNonPlayKiosk() || PolicyVariantHelper.isKiosk()) {
            WELogger.infoLog(className, "processPostSealed() :: ANDROID_KIOSK policy")
            startActivity(Intent(this, PersonaActivity::class.java))
            // Home is sealed to appMode after PersonaActivity is launched.
            PolicyFactoryMediator.instance().setSealedToHomeActivity(appMode)
        } else if (PolicyVariantHelper.isNonPlayWM() || PolicyVariantHelper.isWM()) {
            WELogger.infoLog(className, "processPostSealed() :: ANDROID_WM policy")
            startActivity(Intent(this, WorkManagedDashboardActivity::class.java))
        } else {
            WELogger.infoLog(className, "processPostSealed() :: single app mode")
            PolicyFactoryMediator.instance().setSealedToHomeActivity(appMode)
        }

        finish()
    }

    /**
     * check the provision status...
     */
    private fun checkProvisionStatus() {
        WELogger.infoLog(className, "checkProvisionStatus() ::")
        val persistModel = LicensePersistModel()
        persistModel.isActivationSuccess = true
        ActivationManager.saveLicensePersistModel(persistModel)
        if ((PolicyVariantHelper.isKiosk() || PolicyVariantHelper.isNonPlayKiosk())) {
            WELogger.infoLog(className, "processPostSealed() :: ANDROID_KIOSK policy")
            startActivity(Intent(this, PersonaActivity::class.java))
        } else if ((PolicyVariantHelper.isWM() || PolicyVariantHelper.isNonPlayWM())) {
            WELogger.infoLog(className, "processPostSealed() :: ANDROID_WM policy")
            startActivity(Intent(this, WorkManagedDashboardActivity::class.java))
        } else if (PolicyVariantHelper.isWP() || PolicyVariantHelper.isNonPlayWP()) {
            // Work-profile variants go to WorkProfileDashboardActivity, which processPostSealed
            // does not handle.
            startActivity(Intent(this, WorkProfileDashboardActivity::class.java))

        } else {
            WELogger.infoLog(className, "checkProvisionStatus() ::  not persona based")
            // Returns before finish, leaving processPostActivation and processPostSealed to decide
            // whether the activity closes.
            processPostActivation()
            return
        }
        finish()
    }

    /**
     * save ProvisionActivation
     * @param isActivationSuccess boolean
     */
    private fun saveProvisionActivation(isActivationSuccess: Boolean) {
        val activationRequest = ActivationRequest()
        activationRequest.isProvisioned = isActivationSuccess
        val deviceIDDetails = AppUtils.getDeviceID()
        activationRequest.deviceId = deviceIDDetails.deviceID
        activationRequest.deviceIDType = deviceIDDetails.deviceIDType
        activationRequest.timeStamp = System.currentTimeMillis()
        activationRequest.timeStampStr = RalraVelUtils.getCurrentTime()
        activationRequest.metaData = RalraVelUtils.getMetaData()
        val token = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.getContext()).getString("access_token", "") as String
        val call = WEHTTPClient.getHttpClient()!!.create(IRalraVelAPIService::class.java).saveProvisionProfileActivation(token, "android", activationRequest)
        WELogger.infoLog(className, "processLicenseAck() ::  call request : " + call.request().toString())
        call.enqueue(object : Callback<DataResult<ActivationResponse>> {
            override fun onFailure(call: Call<DataResult<ActivationResponse>>, t: Throwable) {
                WELogger.infoLog(className, "processLicenseAck() :: Failure-> " + t.message)
                EventLogController.sendLogEvent(
                    "Device Activation with Provision Profile flow",
                    "PROVISION PROFILE LICENSE",
                    "INFO",
                    "Provision Profile activation success - failure"
                )

            }

            override fun onResponse(call: Call<DataResult<ActivationResponse>>, response: Response<DataResult<ActivationResponse>>) {
                WELogger.infoLog(className, "processLicenseAck() :: Response from server -> ${CommonJsonBuilder.getJsonForEntity(response.body())}")
                val healthCheckModel = response.body()

                // A false acknowledgement closes the activity as soon as the response arrives; the
                // body is still checked below.
                if (!isActivationSuccess) {
                    finish()
                }

                if (healthCheckModel != null && healthCheckModel.successful) {
                    EventLogController.sendLogEvent(
                        "Device Activation with Provision Profile flow",
                        "PROVISION PROFILE LICENSE",
                        "INFO",
                        "Provision Profile activation success - success"
                    )
                    if (healthCheckModel.entity != null) {
                        WELogger.infoLog(className, "handleMessage()")
                        // As with the manual acknowledgement, only statusCode 5 with an entity
                        // saves the licence and continues.
                        if (healthCheckModel.statusCode == 5) {
                            showShortToast(getString(R.string.activation_ack_success))
                            WELogger.infoLog(className, "saveLicenseInDB() :: Storing license in DB")
                            doAsync {
                                ActivationManager.saveLicence(licence!!)
                                uiThread {
                                    hideKeyPad(findViewById(R.id.activation_qr_id_et) as EditText)
                                    SharedPreferenceHelper.set(preferences!!, "persona_image_url", licence?.productInfo?.personaImageURL)
                                    SharedPreferenceHelper.set(preferences!!, "persona_name_url", licence?.productInfo?.personaName)
                                    startPostActivationWork()
                                }
                            }
                        }
                    }
                }
            }
        })

    }

    /**
     * post GetLicense
     */
    fun postGetLicense() {
        showLongToast(getString(R.string.activation_license_success))
        ActivationManager.setCachedLicense(licence)
        // Without a group ID no subscription is made and GROUP_ID_KEY is left as it was.
        if (null != licence?.groupId) {
            SharedPreferenceHelper.set(preferences!!, "GROUP_ID_KEY", licence?.groupId)
            FCMManager.subscribeOnGroupID(licence?.groupId!!)
        }
        proceedAfterLicense()
    }

}
