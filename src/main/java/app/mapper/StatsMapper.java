package app.mapper;

/**
 * Mapper for the statistics screens, declared last in DomainModule. SimpleObjectDefinitionB builds
 * it as a mapper.SimpleMapper, which has a no-argument constructor.
 */
public class StatsMapper {
}
