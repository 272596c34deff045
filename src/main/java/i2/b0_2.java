package i2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * The minified androidx.navigation.NavDirections: a is its getArguments, b its getActionId.
 */
public interface b0_2 extends NavDirections {
    Bundle a();

    int b();

    @Override
    default Bundle getArguments() {
        return a();
    }

    @Override
    default int getActionId() {
        return b();
    }
}
