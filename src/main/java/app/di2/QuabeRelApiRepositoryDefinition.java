package app.di2;

import com.dravilix.genius.data.api.api_service.QuabeRelApiService;

import app.mapper.PelbedexMapper;
import app.repository.QuabeRelRepo;
import app.repository.UserRepo;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Supplies QuabeRelRepo from QuabeRelApiService, PelbedexMapper and UserRepo. Unlike the
 * Retrofit-backed services here, QuabeRelApiService is looked up without a qualifier.
 */
public final class QuabeRelApiRepositoryDefinition extends Lambda<QuabeRelRepo> implements Function2<Scope, ParametersHolder, QuabeRelRepo> {
    public static final QuabeRelApiRepositoryDefinition INSTANCE = new QuabeRelApiRepositoryDefinition();

    public QuabeRelApiRepositoryDefinition() {
        super(2);
    }

    @Override
    public final QuabeRelRepo invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Arguments resolve in constructor order. PelbedexMapper is the same unqualified type
        // UserPelbedexRepo receives.
        return new QuabeRelRepo((QuabeRelApiService) scope.get(Reflection.getOrCreateKotlinClass(QuabeRelApiService.class), null, null), (PelbedexMapper) scope.get(Reflection.getOrCreateKotlinClass(PelbedexMapper.class), null, null), (UserRepo) scope.get(Reflection.getOrCreateKotlinClass(UserRepo.class), null, null));
    }
}
