/*
 * Drives the platform PackageInstaller from the application context to install an APK or remove a
 * package. update streams the whole APK file into a new session, syncs it and commits it. The
 * install outcome is reported later through a broadcast PendingIntent keyed by the session id, so
 * update's Boolean only says the bytes were handed over without an IOException.
 * unInstallApplication asks the installer to remove a package and sends the result to a broadcast
 * aimed at this package.
 */
package com.ralravel.android.update

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageInstaller
import android.os.Build
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.utils.WELogger
import java.io.File
import java.io.FileInputStream
import java.io.IOException

class SilentUpdater {
    companion object {
        /**
         * Log tag for update's error log; holds the fully qualified class name.
         */
        var TAG: String = SilentUpdater::class.java.name

        /**
         * The session id doubles as the PendingIntent request code, so each session gets its own
         * broadcast rather than reusing one already registered. The intent names this package and
         * is mutable, since the installer adds its status extras (needed from targetSdk 31 and 34).
         */
        private fun createStatusIntentSender(sessionId: Int): IntentSender {
            val pendingIntent = PendingIntent.getBroadcast(
                RalraVelApplication.context, sessionId,
                Intent("com.ralravel.android.update").setPackage(RalraVelApplication.context.packageName),
                PendingIntent.FLAG_MUTABLE)
            return pendingIntent.intentSender
        }

        fun unInstallApplication(pkgName:String){
            val packageManager  = RalraVelApplication.context.packageManager

            // The PackageInstaller API exists only from API 21, so on older releases no uninstall
            // is requested.
            if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.LOLLIPOP) {
                val packageInstaller = packageManager.packageInstaller
                val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
                params.setAppPackageName(pkgName)
                // Stays 0 if createSession throws, and 0 then becomes the PendingIntent request
                // code below.
                var sessionId = 0
                try {
                    sessionId = packageInstaller.createSession(params)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                val launchIntent = Intent(Intent.ACTION_MAIN).setPackage(RalraVelApplication.context.packageName)

                // The uninstall result is delivered to this PendingIntent, built from an
                // ACTION_MAIN intent aimed at this package.
                val pendingIntent = PendingIntent.getBroadcast(
                    RalraVelApplication.context, sessionId, launchIntent, PendingIntent.FLAG_MUTABLE
                )
                packageInstaller.uninstall(pkgName,pendingIntent.intentSender)
            }
            System.err.println("old sdk")
        }

        /**
         * kgID names the package the session is for. Returns false only when an IOException is
         * thrown; other exception types propagate to the caller.
         */
        fun update(apkFile: File, kgID: String): Boolean {
            return try {
                val fis = FileInputStream(apkFile.absolutePath)
                val packageManager  = RalraVelApplication.context.packageManager

                val packageInstaller = packageManager.packageInstaller
                val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
                params.setAppPackageName(kgID)
                val sessionId = packageInstaller.createSession(params)
                val session = packageInstaller.openSession(sessionId)
                // Offset 0 and length -1 open a write stream whose total size is not declared in
                // advance.
                val out = session.openWrite("COSU", 0, -1)
                // The whole APK is read into one array before it is written, so memory use grows
                // with the file size.
                out.write(fis.readBytes())
                // fsync runs before the stream is closed and before commit, so every byte is
                // persisted in the session first.
                session.fsync(out)
                fis.close()
                out.close()
                // Commit comes last because the session cannot be written after it.
                session.commit(createStatusIntentSender(sessionId))

                true
            } catch (e: IOException) {
                e.printStackTrace()
                WELogger.errorLog(TAG,"SilentUpdaterImpl.update Error while attempting silent update " + e.message)
                false
            }

        }
    }


}
