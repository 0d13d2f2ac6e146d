package app.di2;

/**
 * The module KoinInitializer loads after the network and app modules: the UserPelbedexRepo
 * binding, which no other loaded module declares.
 */
public final class ExtraModules {
    public static final hj.a_2 module = AppModules.apiServiceModule;
}
