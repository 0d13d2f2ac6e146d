/*
 * Holds one module per builder lambda. Each module is made once, by passing the lambda's INSTANCE
 * to ag.o_2.d0, and is stored typed as hj.a_2. Three fields wrap RetrofitModule,
 * TokenRetrofitModule and PublicRetrofitModule; the others wrap the service modules.
 */
package app.di2;

public final class NetworkModules {
    public static final hj.a_2 retrofitModule = ag.o_2.d0(RetrofitModule.INSTANCE);
    public static final hj.a_2 tokenRetrofitModule = ag.o_2.d0(TokenRetrofitModule.INSTANCE);
    public static final hj.a_2 publicRetrofitModule = ag.o_2.d0(PublicRetrofitModule.INSTANCE);

    /**
     * As static final fields, each value is computed once, in declaration order, when the class is
     * initialized. Every reader of a field then gets that same object.
     */
    public static final hj.a_2 pelbedexModule = ag.o_2.d0(PelbedexServiceModule.INSTANCE);
    public static final hj.a_2 accomplishmentModule = ag.o_2.d0(AccomplishmentServiceModule.INSTANCE);
    public static final hj.a_2 outcomeModule = ag.o_2.d0(OutcomeServiceModule.INSTANCE);
    public static final hj.a_2 quabeRelModule = ag.o_2.d0(QuabeRelServiceModule.INSTANCE);
    public static final hj.a_2 authModule = ag.o_2.d0(AuthServiceModule.INSTANCE);
    public static final hj.a_2 cascadeModule = ag.o_2.d0(CascadeServiceModule.INSTANCE);
    public static final hj.a_2 legendModule = ag.o_2.d0(LegendServiceModule.INSTANCE);
    public static final hj.a_2 noteModule = ag.o_2.d0(NoteServiceModule.INSTANCE);
    public static final hj.a_2 notificationModule = ag.o_2.d0(NotificationServiceModule.INSTANCE);
    public static final hj.a_2 publicNotificationModule = ag.o_2.d0(PublicNotificationServiceModule.INSTANCE);
    public static final hj.a_2 everyDayModule = ag.o_2.d0(EveryDayServiceModule.INSTANCE);
    public static final hj.a_2 globalSettingsModule = ag.o_2.d0(GlobalSettingsServiceModule.INSTANCE);
    public static final hj.a_2 groupsModule = ag.o_2.d0(GroupsServiceModule.INSTANCE);
}
