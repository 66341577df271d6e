// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not on Maven Central),
// with only what the app's own firebase.firestore.FirebaseAuthManager calls. Sign-in is a vendor
// service and is not rebuilt: every sign-in fails with a FirebaseAuthException.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

interface AuthResult

class FirebaseAuthException(val errorCode: String, message: String) : Exception(message)

class FirebaseAuth private constructor() {

    fun signInWithCustomToken(token: String): Task<AuthResult> =
        Tasks.forException(FirebaseAuthException("ERROR_UNAVAILABLE", "Firebase sign-in is not available"))

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
