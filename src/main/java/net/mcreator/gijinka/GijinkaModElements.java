package net.mcreator.gijinka;

// The earlier copies of the elements left in this package compile against this name; they carry no
// Tag, so only the cl.bcf.gijinka copies are loaded.
public class GijinkaModElements extends cl.bcf.gijinka.GijinkaModElements {
}
