/*
 * Each invoke asks the component's own Koin container for a PreferenceStore, with no qualifier and
 * no parameters. It returns it as a plain Object for the lazy delegate that holds this function.
 */
package app.ui.actions;

import org.koin.core.component.KoinComponent;

import emoji.PreferenceStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/** Koin's inject of the PreferenceStore for a component (0 Setting, 1 ThemePreview, 2 Background, 3 Gradient, 4 Solid). */
public final class KoinResolveLambda implements Function0<Object> {
    public final KoinComponent component;
    public final int kind;

    public KoinResolveLambda(KoinComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Throws if Koin has no PreferenceStore definition. Whether repeated calls return one
        // shared instance depends on how that definition is declared.
        return component.getKoin().get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
    }
}
