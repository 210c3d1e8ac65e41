package format;

/** Formats the values of a chart's series (held by a renderer). */
public interface ChartFormatter<C> {
}
