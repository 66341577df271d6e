/*
 * Keeps the stored auth token model. All the operations live on the companion, so callers need no
 * instance, and the instance getter only builds an empty singleton. The DAO is fetched from the
 * application database when the companion first loads.
 */
package com.ralravel.android.database.repositories

import com.ralravel.android.api.requests.FirebaseAuthTokenModel
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.daos.FirebaseAuthTokenDao
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.doAsyncResult

class FirebaseAuthTokenRepository {
    companion object {
        private var firebaseAuthRepo: FirebaseAuthTokenRepository? = null
        var firebaseAuthTokenDao: FirebaseAuthTokenDao? = RalraVelApplication.getDatabase()!!.firebaseAuthTokenDao()

        val instance: FirebaseAuthTokenRepository
            get() {
                if (firebaseAuthRepo == null) firebaseAuthRepo =
                    FirebaseAuthTokenRepository()
                return firebaseAuthRepo!!
            }

        fun save(authModel: FirebaseAuthTokenModel) {
            // Delete runs before insert in the same background task, so the new model replaces
            // what delete removed instead of sitting beside it.
            doAsync {
                firebaseAuthTokenDao?.delete()
                firebaseAuthTokenDao?.insert(authModel)
            }
        }

        val all: List<FirebaseAuthTokenModel>
            get() = doAsyncResult {
                firebaseAuthTokenDao!!.getFirebaseAuthTokenModel()
            }.get()
    }
}
