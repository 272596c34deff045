package app.dialogs

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/** The dialog shown while an interstitial loads. */
class LoadingDialog(context: Context) : Dialog(context) {
    init {
        setContentView(ProgressBar(context))
    }
}
