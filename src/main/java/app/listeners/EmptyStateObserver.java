/*
 * A one-argument callback that takes a Boolean and may show the dashboard's empty-state
 * placeholder. It checks the fragment's cached translation list and can only make the placeholder
 * visible, never hide it.
 */
package app.listeners;

import android.view.View;
import com.valretec.translator.ui.dashboard.DashboardFrag;

import app.db.entities.TransVEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.valretec.translator.databinding.DashboardBinding;

public final class EmptyStateObserver extends Lambda implements Function1 {
    public final DashboardFrag frag;

    public EmptyStateObserver(DashboardFrag frag) {
        super(1);
        this.frag = frag;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null or TRUE argument passes this check. Only an explicit FALSE skips the work.
        if (!Intrinsics.areEqual((Boolean) obj, Boolean.FALSE)) {

            DashboardFrag frag = this.frag;

            List<TransVEntity> translationCheck = frag.translations;
            boolean bool = translationCheck != null && !translationCheck.isEmpty();

            // The placeholder is shown only when the cached list is null or has no entries.
            if (!bool) {


                DashboardBinding binding = frag.binding;

                binding.placeholderView.setVisibility(View.VISIBLE);
            }
        }

        return Unit.INSTANCE;
    }
}
