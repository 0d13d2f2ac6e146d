/*
 * Assembles a UserPelbedexRepo purely from scope lookups. Its UserRepo dependency in turn needs
 * UserProfileApiService, UserMapper, PelbedexTransactions, AppPrefs and SessionPrefs (per
 * UserRepositoryDefinition), so resolving this repository pulls in that whole chain as well.
 * PelbedexMapper is the same type that QuabeRelRepo receives.
 */
package app.di2;

import com.dravilix.genius.data.api.api_service.PelbedexApiService;

import app.data.dao.RecordStore;
import app.mapper.PelbedexMapper;
import app.repository.PelbedexRepo;
import app.repository.UserPelbedexRepo;
import app.repository.UserRepo;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Supplies UserPelbedexRepo from five unqualified bindings, one of which is PelbedexRepo itself.
 */
public final class PelbedexRepositoryDefinition extends Lambda<UserPelbedexRepo> implements Function2<Scope, ParametersHolder, UserPelbedexRepo> {
    /**
     * Holds no state, so this single instance is reused for every resolution.
     */
    public static final PelbedexRepositoryDefinition INSTANCE = new PelbedexRepositoryDefinition();

    public PelbedexRepositoryDefinition() {
        super(2);
    }

    /**
     * Nothing from parametersHolder is used, so any lookup parameters a caller passes are ignored.
     */
    @Override
    public final UserPelbedexRepo invoke(Scope scope, ParametersHolder parametersHolder) {
        // Null checks on both arguments; the string only labels the thrown error.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolution order is API service, mapper, RecordStore, UserRepo, PelbedexRepo. If
        // PelbedexRepo's own definition requested UserPelbedexRepo, resolution would recurse without
        // end.
        return new UserPelbedexRepo((PelbedexApiService) scope.get(Reflection.getOrCreateKotlinClass(PelbedexApiService.class), null, null), (PelbedexMapper) scope.get(Reflection.getOrCreateKotlinClass(PelbedexMapper.class), null, null), (RecordStore) scope.get(Reflection.getOrCreateKotlinClass(RecordStore.class), null, null), (UserRepo) scope.get(Reflection.getOrCreateKotlinClass(UserRepo.class), null, null), (PelbedexRepo) scope.get(Reflection.getOrCreateKotlinClass(PelbedexRepo.class), null, null));
    }
}
