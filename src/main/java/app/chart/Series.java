/*
 * Named, indexed value of any type with a unit label; visible starts true and the constructor
 * stores the references it is given.
 */
package app.chart;

public class Series<T> {
    public String name;
    public String unit;
    public boolean visible = true;
    public int index;
    public T value;

    public Series(String name, String units, int index, T value) {
        this.name = name;
        this.unit = units;
        this.index = index;
        this.value = value;
    }
}
