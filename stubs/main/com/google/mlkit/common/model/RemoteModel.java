// Stands in for ML Kit's RemoteModel (com.google.mlkit:common): a model known by its name, which
// RemoteModelManager records.
package com.google.mlkit.common.model;

public abstract class RemoteModel {
    private final String modelName;

    protected RemoteModel(String modelName) {
        this.modelName = modelName;
    }

    public String getModelName() {
        return modelName;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((RemoteModel) other).modelName.equals(modelName);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + modelName.hashCode();
    }
}
