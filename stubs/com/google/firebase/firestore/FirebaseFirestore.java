// Stand-in for Firebase Firestore, which no registry here serves: writes are recorded in memory
// and sent nowhere.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Paths are joined with a slash; set records path and data in writes and returns a finished task,
 * where Firestore's waits for the server.
 */
public final class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    public final List<Object[]> writes = new ArrayList<>();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    public static final class CollectionReference {
        private final FirebaseFirestore db;
        private final String path;

        CollectionReference(FirebaseFirestore db, String path) {
            this.db = db;
            this.path = path;
        }

        public DocumentReference document(String id) {
            return new DocumentReference(db, path + "/" + id);
        }
    }

    public static final class DocumentReference {
        private final FirebaseFirestore db;
        private final String path;

        DocumentReference(FirebaseFirestore db, String path) {
            this.db = db;
            this.path = path;
        }

        public Task<Void> set(Map<String, ?> data) {
            db.writes.add(new Object[]{path, data});
            return Tasks.forResult(null);
        }
    }
}
