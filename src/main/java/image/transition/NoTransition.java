package image.transition;

import codec.DataSource;

/**
 * A transition that makes no change, always returns false from
 * {@link #transition(Object, Target)}.
 *
 * @param <R> The type of resource that will be transitioned.
 */
public final class NoTransition<R> implements Transition<R> {

    /**
     * Stateless, so one shared instance serves every resource type.
     */
    public static final NoTransition<?> instance = new NoTransition<>();

    @SuppressWarnings("rawtypes")
    public static final NoTransitionFactory factory = new NoTransitionFactory<>();

    @Override
    public boolean transition(Object data, Target target) {
        return false;
    }

    public static final class NoTransitionFactory<R> implements TransitionFactory<R> {
        @Override
        public Transition create(DataSource dataSource) {
            // Ignores the data source and always returns the same shared instance.
            return NoTransition.instance;
        }
    }
}
