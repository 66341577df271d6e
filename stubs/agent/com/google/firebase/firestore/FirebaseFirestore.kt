// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not on Maven Central), with
// only what the app's own firebase.firestore classes call. It keeps the documents in memory, in
// this process: set() stores or merges the data as JSON and tells the document's snapshot
// listeners at once, on the calling thread. Nothing reaches a Firestore server.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseFirestore private constructor() {
    internal val documents = HashMap<String, JsonObject>()
    internal val listeners = HashMap<String, CopyOnWriteArrayList<EventListener<DocumentSnapshot>>>()

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath)

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}

class CollectionReference internal constructor(private val firestore: FirebaseFirestore, private val path: String) {
    fun document(documentPath: String): DocumentReference = DocumentReference(firestore, "$path/$documentPath")
}

class DocumentReference internal constructor(private val firestore: FirebaseFirestore, private val path: String) {

    fun set(data: Any, options: SetOptions): Task<Void> {
        val json = Gson().toJsonTree(data).asJsonObject
        val snapshot = synchronized(firestore) {
            val stored = firestore.documents[path]
            // Only top-level keys are merged here. Firestore's merge also merges the fields inside
            // nested maps.
            if (options.merge && stored != null) json.entrySet().forEach { stored.add(it.key, it.value) }
            else firestore.documents[path] = json
            DocumentSnapshot(firestore.documents[path]!!.deepCopy())
        }
        firestore.listeners[path]?.forEach { it.onEvent(snapshot, null) }
        return Tasks.forResult(null)
    }

    /**
     * Tells [listener] the document as it is now, and again after every change.
     */
    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration {
        val snapshot = synchronized(firestore) {
            firestore.listeners.getOrPut(path) { CopyOnWriteArrayList() }.add(listener)
            DocumentSnapshot(firestore.documents[path]?.deepCopy())
        }
        // The first snapshot arrives at once, on the calling thread. Firestore delivers it
        // asynchronously, on the main thread by default.
        listener.onEvent(snapshot, null)
        return ListenerRegistration { firestore.listeners[path]?.remove(listener) }
    }
}

class DocumentSnapshot internal constructor(private val data: JsonObject?) {
    fun exists(): Boolean = data != null

    fun <T> toObject(valueType: Class<T>): T? = data?.let { Gson().fromJson(it, valueType) }
}

class SetOptions private constructor(internal val merge: Boolean) {
    companion object {
        @JvmStatic
        fun merge(): SetOptions = SetOptions(true)
    }
}

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

class FirebaseFirestoreException(message: String) : Exception(message)
