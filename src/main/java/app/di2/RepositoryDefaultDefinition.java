/*
 * Provides a NoteMapper constructed with no arguments.
 */
package app.di2;

import app.mapper.NoteMapper;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RepositoryDefaultDefinition extends Lambda<NoteMapper> implements Function2<Scope, ParametersHolder, NoteMapper> {
    public static final RepositoryDefaultDefinition INSTANCE = new RepositoryDefaultDefinition();

    public RepositoryDefaultDefinition() {
        super(2);
    }

    @Override
    public final NoteMapper invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The scope and parameters go unread; a new mapper is created on each call, with no lookup
        // that could fail.
        return new NoteMapper();
    }
}
