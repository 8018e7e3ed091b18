package dev.pridedex.commons.core.data.converter;

/**
 * T is the type of the value actually written to the database.
 */
public interface PersistableEnum<T> {

    /**
     * The value to be persisted in the database.
     *
     * @return the value
     */
    T getValue();
}
