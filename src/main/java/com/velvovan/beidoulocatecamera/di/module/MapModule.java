/*
 * Keeps the MapContract.View given at construction and returns it from provideMapView.
 * provideMapModel returns the MapModel argument unchanged as MapContract.Model.
 */
package com.velvovan.beidoulocatecamera.di.module;

import com.velvovan.beidoulocatecamera.mvp.contract.MapContract;
import com.velvovan.beidoulocatecamera.mvp.model.MapModel;

public class MapModule {

    private MapContract.View view;

    public MapModule(MapContract.View view) {
        this.view = view;
    }


    MapContract.View provideMapView() {
        return this.view;
    }

    MapContract.Model provideMapModel(MapModel model) {
        return model;
    }
}
