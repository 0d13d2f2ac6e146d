/*
 * Puts two Factory bindings, ActivityPresenter and LayoutInflater, each with a null qualifier,
 * into the module it receives. UiModules wraps the result as uiModule.
 */
package app.di2;

import android.view.LayoutInflater;
import app.presentation.ActivityPresenter;
import checks.NullChecks;
import injection.definition.DefinitionKind;
import injection.definition.DefinitionOptions;
import injection.definition.InstanceDefinition;
import injection.module.DependencyModule;
import injection.scope.BeanRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless module lambda; UiModules passes on this shared INSTANCE.
 */
public final class UiModule extends Lambda implements Function1 {
    public static final UiModule INSTANCE = new UiModule();

    public UiModule() {
        super(1);
    }

    /**
     * Unlike most bindings in the application modules, both definitions here use
     * DefinitionKind.Factory. By the factory rule noted in AppModule, each lookup therefore gets a
     * new object rather than a shared one.
     */
    @Override
    public final Object invoke(Object receiver) {
        DependencyModule module = (DependencyModule) receiver;
        NullChecks.checkNotNullParameter("$this$module", module);
        ActivityPresenterDefinition activityPresenterDefinition = ActivityPresenterDefinition.INSTANCE;
        BeanRegistry beanRegistry = module.registry;
        DefinitionOptions options = module.options(false);
        InstanceDefinition<?> beanDefinitionFactory0 = new InstanceDefinition<>(beanRegistry,
                Reflection.getOrCreateKotlinClass(ActivityPresenter.class),
                null,
                activityPresenterDefinition,
                DefinitionKind.Factory,
                options
        );

        BeanRegistry.declare(beanRegistry, beanDefinitionFactory0);
        LayoutInflaterDefinition layoutInflaterDefinition = LayoutInflaterDefinition.INSTANCE;
        BeanRegistry beanRegistry1 = module.registry;
        DefinitionOptions options1 = module.options(false);
        // LayoutInflater is the Android framework class. It is keyed by class like the other
        // bindings, and its provider is LayoutInflaterDefinition.
        InstanceDefinition<?> beanDefinitionFactory1 = new InstanceDefinition<>(beanRegistry1,
                Reflection.getOrCreateKotlinClass(LayoutInflater.class),
                null,
                layoutInflaterDefinition,
                DefinitionKind.Factory,
                options1
        );

        BeanRegistry.declare(beanRegistry1, beanDefinitionFactory1);
        // Unit marks completion; the two declarations are the only effect.
        return Unit.INSTANCE;
    }
}
