package p7;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.util.Preconditions;

/**
 * R8's merged static holder the recovered code calls: each member hands on to the library call it
 * stands for.
 */
public final class a_2 {
    private a_2() {
    }

    public static <T> T p(T value) {
        return Preconditions.checkNotNull(value);
    }

    public static NavController t(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
