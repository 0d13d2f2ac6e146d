package image.transition;

import codec.DataSource;

/**
 * Interface for generating a transition for a received resource.
 *
 * @param <R> The type of resource that will be transitioned in.
 */
public interface TransitionFactory<R> {
  /**
   * Returns a {@link Transition} for a resource loaded from the given data source.
   */
  Transition create(DataSource dataSource);
}
