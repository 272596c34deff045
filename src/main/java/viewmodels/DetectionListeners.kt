package viewmodels

import com.google.android.gms.tasks.OnSuccessListener

/** The identified language of the recognised speech goes to the source side's handler. */
class DetectionSuccessListener(private val handler: (Any?) -> Any?) : OnSuccessListener<String> {
    override fun onSuccess(languageCode: String?) {
        handler(languageCode)
    }
}

/** Kind 0: the identified language goes to the target side's handler. */
class SuccessCallback(private val kind: Int, private val handler: (Any?) -> Any?) : OnSuccessListener<String> {
    override fun onSuccess(languageCode: String?) {
        when (kind) {
            0 -> handler(languageCode)
        }
    }
}
