// Stand-in under the invented name injection.parameter.InjectionParameters for Koin 2.1's
// DefinitionParameters; the object handed in is an app.di.parameter.ParametersHolder.
package injection.parameter;

public interface InjectionParameters {
}
