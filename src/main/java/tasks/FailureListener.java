package tasks;

import com.google.android.gms.tasks.OnFailureListener;

/** The stripped-package name of a task's failure listener (Play services' OnFailureListener). */
public interface FailureListener extends OnFailureListener {
}
