package ump;

/** Creates the component whose module supplies what a form is built from. */
public final class FormComponentFactory {
    private final FormModule module;

    public FormComponentFactory(FormModule module) {
        this.module = module;
    }

    public FormComponent create() {
        return new FormComponent(module);
    }
}
