package topics

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Logs the result of the push topic subscription. */
class TopicCompleteListener : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        Log.d("Language Translator", if (task.isSuccessful) "Subscribed" else "Subscribe failed")
    }
}
