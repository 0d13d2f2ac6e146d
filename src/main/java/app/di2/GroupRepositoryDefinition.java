/*
 * Constructs GroupRepo with GroupApiService first, then QuabeRelApiService, PelbedexMapper and
 * UserRepo, each resolved without a qualifier; the GroupRepo type is what
 * GroupMembersViewModelDefinition, HomeViewModelDefinition and the group view model definitions
 * request.
 */
package app.di2;

import app.group.repository.GroupRepo;
import app.mapper.PelbedexMapper;
import app.repository.UserRepo;
import com.dravilix.genius.data.api.api_service.QuabeRelApiService;
import com.dravilix.genius.data.api.api_service.group.GroupApiService;
import lj.Scope;
import app.function.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

/**
 * Builds GroupRepo, which several view model definitions request. GroupRepo in turn needs two API
 * services, PelbedexMapper and UserRepo.
 */
public final class GroupRepositoryDefinition extends Lambda implements Function2 {
    public static final GroupRepositoryDefinition INSTANCE = new GroupRepositoryDefinition();

    public GroupRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ij.a_2 parameters = (ij.a_2) params;
        Intrinsics.f("$this$single", scope);
        Intrinsics.f("it", parameters);
        // Java evaluates the four lookups left to right, so a failure resolving GroupApiService
        // stops before the others are tried.
        return new GroupRepo((GroupApiService) scope.c(null, Reflection.a(GroupApiService.class), null), (QuabeRelApiService) scope.c(null, Reflection.a(QuabeRelApiService.class), null), (PelbedexMapper) scope.c(null, Reflection.a(PelbedexMapper.class), null), (UserRepo) scope.c(null, Reflection.a(UserRepo.class), null));
    }
}
