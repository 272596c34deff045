package ie;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/** The minified Koin view-model lookup the recovered screens call (no key). */
public final class a_2 {
    private a_2() {
    }

    public static <T extends ViewModel> T a(KClass<T> kClass, ViewModelStore store, CreationExtras extras,
            Qualifier qualifier, Scope scope, Function0<? extends ParametersHolder> parameters) {
        return GetViewModelKt.resolveViewModel(kClass, store, null, extras, qualifier, scope, parameters);
    }
}
