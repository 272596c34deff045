package app.ads

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valretec.translator.R
import com.valretec.translator.ui.activities.DashboardUIActivity

/**
 * Follows the feature host's destination as currentNavId (which the home visibility handler
 * checks) and as selectedNavItem (so a bar item is ignored only while its screen is shown), and
 * shows the bottom bar and the floating translate button on home only.
 */
class AdsDestinationListener(
    private val activity: DashboardUIActivity,
    private val navView: BottomNavigationView,
    private val translateButton: ImageView,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        activity.currentNavId = destination.id
        activity.selectedNavItem = destination.id
        val visibility = if (destination.id == R.id.navigation_home) View.VISIBLE else View.GONE
        navView.visibility = visibility
        translateButton.visibility = visibility
    }
}
