// Stand-in under the minified name ij.a_2 for Koin 2.1's org.koin.core.parameter.DefinitionParameters (Koin
// 3.1.2: ParametersHolder); the object handed in is an app.di.parameter.ParametersHolder.
package ij;

public interface a_2 {
}
