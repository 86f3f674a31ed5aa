/*
 * Plain mutable holder pairing an integer id with two further integer values.
 */
package algo.model;

public class ModelLife {
    public int id;
    public int res_on;
    public int res_off;

    public ModelLife(int id, int res_on, int res_off) {
        this.id = id;
        this.res_on = res_on;
        this.res_off = res_off;
    }
}
