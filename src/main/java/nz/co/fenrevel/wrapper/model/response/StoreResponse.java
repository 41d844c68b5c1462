package nz.co.fenrevel.wrapper.model.response;

import nz.co.fenrevel.wrapper.model.CollectionContainer;
import nz.co.fenrevel.wrapper.model.Store;

/**
 * A page of stores, as the store searches return it.
 */
public class StoreResponse extends CollectionContainer<Store> {
}
