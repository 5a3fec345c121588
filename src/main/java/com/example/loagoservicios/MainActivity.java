/*
 * Builds the navigation graph by hand rather than letting the host inflate it, so the launch
 * Intent's extras can be attached to it first. setGraph then hands those defaults to the start
 * screen. The drawer's item ids are used directly as navigation targets, and each destination
 * change puts the destination's label in the action bar. The toggle field is set in onCreate and
 * is read by onOptionsItemSelected.
 */
package com.example.loagoservicios;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavArgument;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.navigation.NavigationView;

/**
 * The app's start: a drawer over the navigation host. The session (correo, telefono, idEmpresa,
 * nombre, apellidos, dias and codigo) arrives in the launching Intent's extras and becomes the
 * default arguments of every destination, so each screen reads it from getArguments() however it
 * is reached.
 */
public class MainActivity extends AppCompatActivity {

    private ActionBarDrawerToggle toggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The container must hold a NavHostFragment; any other fragment fails the cast.
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main);
        NavController navController = host.getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.navigation.mobile_navigation);
        // Null when the app is launched without extras; the graph is then set with no added
        // defaults.
        Bundle sesion = getIntent().getExtras();
        if (sesion != null) {
            for (NavDestination destino : graph) {
                for (String clave : sesion.keySet()) {
                    // A destination's getArguments() holds this value unless a navigation passes
                    // the same key itself.
                    destino.addArgument(clave, new NavArgument.Builder().setDefaultValue(sesion.get(clave)).build());
                }
            }
        }
        // Comes after the loop so the start destination is created with the defaults already in
        // place.
        navController.setGraph(graph);
        navController.addOnDestinationChangedListener((controller, destino, argumentos) -> getSupportActionBar().setTitle(destino.getLabel()));

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(item -> {
            // Each drawer item id must also be a destination id in the graph; navigate throws
            // IllegalArgumentException for an id it cannot resolve.
            navController.navigate(item.getItemId());
            drawer.closeDrawers();
            return true;
        });
        toggle = new ActionBarDrawerToggle(this, drawer, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Draws the home indicator to match the drawer's current open or closed state.
        toggle.syncState();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes home-button taps to open or close the drawer; other items fall
        // through to the default handling.
        return toggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }
}
