package mapper;

import app.mapper.StatsMapper;

/**
 * The StatsMapper that SimpleObjectDefinitionB builds; it takes no constructor arguments.
 */
public final class SimpleMapper extends StatsMapper {
}
