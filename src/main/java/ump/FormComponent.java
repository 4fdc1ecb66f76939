/*
 * Wraps the FormModule it is given, which is fixed at construction.
 */
package ump;

public final class FormComponent {
    public final FormModule module;

    public FormComponent(FormModule module) {
        this.module = module;
    }
}
